/*
 * Declares the Retrofit service contract the parents app uses to reach its school server;
 * Retrofit.create builds the implementation at runtime from these annotations, so the interface
 * itself holds no state. Each method maps to one relative endpoint path and returns a Call that
 * does nothing until the caller runs execute or enqueue, and a Call can run only once unless
 * cloned. Requests take three shapes: query-string GETs, form-encoded or multipart POSTs built
 * from individual fields, and POSTs whose single model object is serialized by the converter the
 * Retrofit instance was given. Many calls identify their context through school, branch, year and
 * student ids passed as plain strings, and responses come back as either one wrapper bean or a
 * list of beans.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import com.sydabex.indianpublicschool.parentsapp.models.AccountNotificationCount;
import com.sydabex.indianpublicschool.parentsapp.models.AdminBean;
import com.sydabex.indianpublicschool.parentsapp.models.AttendanceBean;
import com.sydabex.indianpublicschool.parentsapp.models.BusTrackingBean;
import com.sydabex.indianpublicschool.parentsapp.models.CommentsReplyBean;
import com.sydabex.indianpublicschool.parentsapp.models.DayCareBean;
import com.sydabex.indianpublicschool.parentsapp.models.EventBean;
import com.sydabex.indianpublicschool.parentsapp.models.FeedbackBean;
import com.sydabex.indianpublicschool.parentsapp.models.FeesBean;
import com.sydabex.indianpublicschool.parentsapp.models.FeesScheduleBean;
import com.sydabex.indianpublicschool.parentsapp.models.GalleryBean;
import com.sydabex.indianpublicschool.parentsapp.models.GalleryListBean;
import com.sydabex.indianpublicschool.parentsapp.models.GcmBean;
import com.sydabex.indianpublicschool.parentsapp.models.GroupDetailBean;
import com.sydabex.indianpublicschool.parentsapp.models.GroupMessageBean;
import com.sydabex.indianpublicschool.parentsapp.models.HoliDayCalendarBean;
import com.sydabex.indianpublicschool.parentsapp.models.LoanDetailsBean;
import com.sydabex.indianpublicschool.parentsapp.models.LoanDocumentBean;
import com.sydabex.indianpublicschool.parentsapp.models.LoanListBean;
import com.sydabex.indianpublicschool.parentsapp.models.LoanTypeBean;
import com.sydabex.indianpublicschool.parentsapp.models.MealCalenderBean;
import com.sydabex.indianpublicschool.parentsapp.models.NotificationCountBean;
import com.sydabex.indianpublicschool.parentsapp.models.ParentStatusBean;
import com.sydabex.indianpublicschool.parentsapp.models.PaymentDetailsBean;
import com.sydabex.indianpublicschool.parentsapp.models.PaymentResponse;
import com.sydabex.indianpublicschool.parentsapp.models.PostAdminBean;
import com.sydabex.indianpublicschool.parentsapp.models.PostEducationLoan;
import com.sydabex.indianpublicschool.parentsapp.models.PostStudentId;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAbsenteeBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAlertBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentInformationLoan;
import com.sydabex.indianpublicschool.parentsapp.models.StudentProfileBean;
import com.sydabex.indianpublicschool.parentsapp.models.TeacherCommentBean;
import com.sydabex.indianpublicschool.parentsapp.models.TestMarkBean;
import com.sydabex.indianpublicschool.parentsapp.models.TimeLineParent;
import com.sydabex.indianpublicschool.parentsapp.models.TimeTableBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Because every path here lacks a leading slash, Retrofit resolves it against the base URL's last
 * directory. A base URL ending in "/api/" turns "GetParentLogin" into ".../api/GetParentLogin",
 * while one ending in "/api" would replace "api" with the path. The base URL must therefore keep
 * its trailing slash.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("GetParentLogin")
    Call<List<ResponseBean>> postUserLogin(@Field("schoolid") String SchoolId,
                                           @Field("branchid") String BranchId,
                                           @Field("username") String UserName,
                                           @Field("password") String Password);

    /**
     * Takes the same four form fields and returns the same response type as postUserLogin but
     * posts to a different path. Changing a key here leaves the other login call untouched, so the
     * two must be edited separately if the server changes.
     */
    @FormUrlEncoded
    @POST("GetParentLoginForAndroid")
    Call<List<ResponseBean>> addAccount(@Field("schoolid") String SchoolId,
                                        @Field("branchid") String BranchId,
                                        @Field("username") String UserName,
                                        @Field("password") String Password);

    @Multipart
    @POST("UpdateStudentTeacherProfilePicNew")
    Call<List<ResponseBean>> updateStudentTeacherProfilePic(@Part("schoolid") RequestBody SchoolId,
                                                            @Part("branchid") RequestBody BranchId,
                                                            @Part("yearid") RequestBody YearId,
                                                            @Part("student_teacherid") RequestBody StuTeaId,
                                                            @Part("is_student") RequestBody IsStudent,
                                                            @Part MultipartBody.Part file);

    /**
     * Retrofit URL-encodes each query value and leaves out any argument passed as null instead of
     * sending the text "null". A call without a class or division therefore simply produces a
     * shorter query string.
     */
    @GET("Mobile_GetFrontAlbumForMangeGalleryForParent")
    Call<GalleryBean> mobileGetFrontAlbumForMangeGalleryForParent(@Query("schoolid") String SchoolId,
                                                                  @Query("branchid") String BranchId,
                                                                  @Query("classId") String ClassId,
                                                                  @Query("divId") String DivId);

    /**
     * Returns the same GalleryBean type as the parent gallery call above but sends only school and
     * branch, with no class or division narrowing.
     */
    @GET("Mobile_GetFrontAlbumForManageGallery")
    Call<GalleryBean> mobileGetFrontAlbumForManageGallery(@Query("schoolid") String SchoolId,
                                                          @Query("branchid") String BranchId);

    /**
     * Fetches one album into GalleryListBean, a different response type from the album listing's
     * GalleryBean. The studentid value rides along with albumid in the same query string.
     */
    @GET("mobile_GetAlbumPhotosWithLikebyID")
    Call<GalleryListBean> mobileGetAlbumPhotosWithLikebyID(@Query("schoolid") String SchoolId,
                                                           @Query("albumid") String AlbumId,
                                                           @Query("studentid") String StudentId);

    /**
     * Changes like state through a GET, so every argument, including the isLove flag, travels in
     * the URL. The flag is a String, so its textual form is set entirely by the caller.
     */
    @GET("mobile_LikeUnlikeAlbumPhotobyID")
    Call<List<ResponseBean>> mobileLikeUnlikeAlbumPhotobyID(@Query("schoolid") String SchoolId,
                                                            @Query("studentid") String StudentId,
                                                            @Query("albumid") String AlbumId,
                                                            @Query("photoid") String PhotoId,
                                                            @Query("isLove") String IsLove);

    /**
     * The two dates are opaque strings here, and no format is imposed or checked. Callers must
     * produce whatever form the server parses, and Retrofit only URL-encodes the text.
     */
    @GET("mobile_GetStudentAttendanceInfo")
    Call<AttendanceBean> mobileGetStudentAttendanceInfo(@Query("schoolid") String SchoolId,
                                                        @Query("branchid") String BranchId,
                                                        @Query("yearid") String YearId,
                                                        @Query("studentid") String StudentId,
                                                        @Query("currentDate") String CurrentDate,
                                                        @Query("lastDate") String LastDate);

    /**
     * Sdate and Edate keep their capitalisation exactly as written in the URL. The same
     * six-parameter shape recurs for events and personal comments below, but each response is
     * parsed into its own bean type.
     */
    @GET("mobile_GetStudentAlert")
    Call<StudentAlertBean> mobileGetStudentAlert(@Query("schoolid") String SchoolId,
                                                 @Query("branchid") String BranchId,
                                                 @Query("yearid") String YearId,
                                                 @Query("studentid") String StudentId,
                                                 @Query("Sdate") String Sdate,
                                                 @Query("Edate") String Edate);

    /**
     * alertid is a primitive int, so it can never be null and omitted. Retrofit converts it to
     * text, so an alert id of 42 is sent as alertid=42.
     */
    @GET("Mobile_SeenAlertByStudentId")
    Call<List<ResponseBean>> mobileSeenAlertByStudentId(@Query("schoolid") String SchoolId,
                                                        @Query("studentid") String StudentId,
                                                        @Query("alertid") int AlertId);

    /**
     * Uses the same school, branch, year, student and Sdate/Edate query layout as
     * mobileGetStudentAlert, but the reply is parsed into an EventBean.
     */
    @GET("mobile_GetStudentEvent")
    Call<EventBean> mobileGetStudentEvent(@Query("schoolid") String SchoolId,
                                          @Query("branchid") String BranchId,
                                          @Query("yearid") String YearId,
                                          @Query("studentid") String StudentId,
                                          @Query("Sdate") String Sdate,
                                          @Query("Edate") String Edate);

    /**
     * The reply's top level is read as a list of MealCalenderBean rather than a single wrapper
     * object, unlike the timetable call further down.
     */
    @GET("mobile_GetStudentMealCalender")
    Call<List<MealCalenderBean>> mobileGetStudentMealCalender(@Query("schoolid") String SchoolId,
                                                              @Query("branchid") String BranchId,
                                                              @Query("yearid") String YearId,
                                                              @Query("studentid") String StudentId);

    /**
     * Sends only school and student ids, with no branch or year, and reads a list of
     * BusTrackingBean.
     */
    @GET("BusTrackingByStudentNew")
    Call<List<BusTrackingBean>> busTrackingByStudent(@Query("schoolid") String SchoolId,
                                                     @Query("studentid") String StudentId);

    /**
     * Keeps the Sdate/Edate date-range layout shared with alerts and events, but the reply is
     * parsed into a TeacherCommentBean.
     */
    @GET("mobile_GetStudentPersonalComment")
    Call<TeacherCommentBean> mobileGetStudentPersonalComment(@Query("schoolid") String SchoolId,
                                                             @Query("branchid") String BranchId,
                                                             @Query("yearid") String YearId,
                                                             @Query("studentid") String StudentId,
                                                             @Query("Sdate") String Sdate,
                                                             @Query("Edate") String Edate);

    /**
     * Takes the four context ids and no dates, and the reply is one TimeTableBean object rather
     * than a list.
     */
    @GET("mobile_GetStudentTimeTable")
    Call<TimeTableBean> mobileGetStudentTimeTable(@Query("schoolid") String SchoolId,
                                                  @Query("branchid") String BranchId,
                                                  @Query("yearid") String YearId,
                                                  @Query("studentid") String StudentId);

    @GET("mobile_GetStudentProfileInformations")
    Call<List<StudentProfileBean>> mobileGetStudentProfileInfo(@Query("schoolid") String SchoolId,
                                                               @Query("branchid") String BranchId,
                                                               @Query("yearid") String YearId,
                                                               @Query("studentid") String StudentId);

    /**
     * Besides the school, branch and student ids, identifies the device through the devicetype and
     * deviceUniqueId query values, both supplied as plain strings.
     */
    @GET("Mobile_ParentLogout")
    Call<List<ResponseBean>> mobileParentLogout(@Query("schoolid") String SchoolId,
                                                @Query("branchid") String BranchId,
                                                @Query("studentid") String StudentId,
                                                @Query("devicetype") String DeviceType,
                                                @Query("deviceUniqueId") String DeviceUniqueId);

    /**
     * Only school, branch and student ids are sent; the call carries no year value of its own.
     */
    @GET("UpdateYearIdForParent")
    Call<List<ResponseBean>> updateYearIdForParent(@Query("schoolid") String SchoolId,
                                                   @Query("branchid") String BranchId,
                                                   @Query("studentid") String StudentId);

    /**
     * The Java parameter order puts yearid before branchid. Retrofit binds by annotation, so this
     * order matters only to callers passing positional arguments.
     */
    @GET("GetAllAdminDetalis")
    Call<List<AdminBean>> getAllAdminDetalis(@Query("schoolid") String SchoolId,
                                             @Query("yearid") String YearId,
                                             @Query("branchid") String BranchId);

    @Multipart
    @POST("mobile_SendFileNew")
    Call<List<ResponseBean>> mobileSendFile(@Part("schoolid") RequestBody SchoolId,
                                            @Part("parentname") RequestBody ParentName,
                                            @Part("branchid") RequestBody BranchId,
                                            @Part("yearid") RequestBody Year_id,
                                            @Part("studentid") RequestBody StudentId,
                                            @Part("staffid") RequestBody Staffid,
                                            @Part("comment") RequestBody Comment,
                                            @Part("status") RequestBody Status,
                                            @Part MultipartBody.Part file);

    /**
     * Reads the student's feedback entries for one year as a list of FeedbackBean, using the same
     * four context ids as the timetable call.
     */
    @GET("Mobile_GetStudentFeedBackListByStudentId")
    Call<List<FeedbackBean>> mobileGetStudentFeedBackListByStudentId(@Query("schoolid") String SchoolId,
                                                                     @Query("branchid") String BranchId,
                                                                     @Query("yearid") String YearId,
                                                                     @Query("studentid") String StudentId);

    /**
     * Identifies the entry only by sendfileid, plus school and year. No student id is sent, so the
     * entry id alone picks the record.
     */
    @GET("Mobile_SeenFeedBakByIdForParent")
    Call<List<ResponseBean>> mobileSeenFeedBakByIdForParent(@Query("schoolid") String SchoolId,
                                                            @Query("yearid") String YearId,
                                                            @Query("sendfileid") String SendFileId);

    /**
     * The whole PostAdminBean is handed to the configured converter, which serializes it and sets
     * the request's content type. Field names in that bean therefore shape the request body.
     */
    @POST("mobile_PostStudentAbsentee")
    Call<List<ResponseBean>> mobilePostStudentAbsentee(@Body PostAdminBean postAdminBean);

    /**
     * Reads absentee entries for the four context ids as a list of StudentAbsenteeBean.
     */
    @GET("Mobile_GetStudentAbsenteeList")
    Call<List<StudentAbsenteeBean>> mobileGetStudentAbsenteeList(@Query("schoolid") String SchoolId,
                                                                 @Query("branchid") String BranchId,
                                                                 @Query("yearid") String YearId,
                                                                 @Query("studentid") String StudentId);

    /**
     * The part key is spelled "comentid" and must stay that way to match the server. imagename and
     * imagestatus go as text parts alongside the optional file part, and a null part is left out
     * of the body.
     */
    @Multipart
    @POST("mobile_PostCommentsReplyNew")
    Call<List<ResponseBean>> mobilePostCommentsReply(@Part("schoolid") RequestBody SchoolId,
                                                     @Part("branchid") RequestBody BranchId,
                                                     @Part("yearid") RequestBody Year_id,
                                                     @Part("staffid") RequestBody Staffid,
                                                     @Part("comentid") RequestBody ComenId,
                                                     @Part("studentid") RequestBody StudentId,
                                                     @Part("strComment") RequestBody Comment,
                                                     @Part("imagename") RequestBody ImageName,
                                                     @Part("imagestatus") RequestBody ImageStatus,
                                                     @Part MultipartBody.Part file);

    /**
     * Uses the same "comentid" key as the reply upload above, together with staffid, to pick which
     * comment thread is returned as a CommentsReplyBean.
     */
    @GET("mobile_GetCommentsfromPersonalComment")
    Call<CommentsReplyBean> mobileGetCommentsfromPersonalComment(@Query("schoolid") String SchoolId,
                                                                 @Query("branchid") String BranchId,
                                                                 @Query("yearid") String YearId,
                                                                 @Query("staffid") String StaffId,
                                                                 @Query("comentid") String ComenId);

    /**
     * moduleName is a free string chosen by the caller. Nothing here limits it to a fixed set, so
     * a wrong value is caught only by the server.
     */
    @GET("Mobile_ClearNotificationCount")
    Call<List<ResponseBean>> mobileClearNotificationCount(@Query("schoolid") String SchoolId,
                                                          @Query("studentid") String StudentId,
                                                          @Query("branchid") String BranchId,
                                                          @Query("yearid") String YearId,
                                                          @Query("moduleName") String Module);

    /**
     * The Java parameter order here is school, year, student, branch. Callers must follow this
     * order even though the query keys are the same as elsewhere.
     */
    @GET("Mobile_GetTestMarksForStudents")
    Call<List<TestMarkBean>> mobileGetTestMarksForStudents(@Query("schoolid") String SchoolId,
                                                           @Query("yearid") String YearId,
                                                           @Query("studentid") String StudentId,
                                                           @Query("branchid") String BranchId);

    /**
     * Scoped by school and year only, with no branch or student.
     */
    @GET("Mobile_GetHolidayDetails")
    Call<List<HoliDayCalendarBean>> mobileGetHolidayDetails(@Query("schoolid") String SchoolId,
                                                            @Query("yearid") String YearId);

    /**
     * fromdate and todate are unformatted strings bounding the range of in/out records returned as
     * DayCareBean entries.
     */
    @GET("Mobile_INOutTranscationListParent")
    Call<List<DayCareBean>> mobileINOutTranscationListParent(@Query("schoolid") String SchoolId,
                                                             @Query("studentid") String StudentId,
                                                             @Query("fromdate") String FromDate,
                                                             @Query("todate") String ToDate);


    /**
     * The method name does not match the path: the request goes to the subject communication
     * notification count endpoint, and the reply is parsed as a list of GroupDetailBean.
     */
    @GET("Mobile_GetSubjectCommunicationNotificationCountForStudent")
    Call<List<GroupDetailBean>> mobileGetAllGroupDetails(@Query("schoolid") String SchoolId,
                                                         @Query("studentid") String StudentId,
                                                         @Query("branchid") String BranchId,
                                                         @Query("yearid") String YearId);

    /**
     * groupid picks the group, while the school, year, student and branch ids give the context for
     * the returned GroupMessageBean list.
     */
    @GET("Mobile_GetAllMessageByGroupIdForStudent")
    Call<List<GroupMessageBean>> mobileGetAllMessageByGroupId(@Query("schoolid") String SchoolId,
                                                              @Query("yearid") String YearId,
                                                              @Query("groupid") String GroupId,
                                                              @Query("studentid") String StudentId,
                                                              @Query("branchid") String BranchId);

    /**
     * Carries no student or year id, only activityId and the IsLikeUnlike flag. The timeline like
     * call below uses different keys (Activityid, flag), so the two must not be swapped.
     */
    @GET("Mobile_ParentLikeUnlike")
    Call<List<ResponseBean>> mobileParentLikeUnlike(@Query("schoolid") String SchoolId,
                                                    @Query("activityId") String ActivityId,
                                                    @Query("IsLikeUnlike") String IsLikeUnlike);

    /**
     * Marks one activity as seen for a student in a given year, with activityid spelled in lower
     * case, unlike the two like calls.
     */
    @GET("Mobile_SeenTimelineByActivityIdForParent")
    Call<List<ResponseBean>> mobileSeenTimelineByActivityIdForParent(@Query("schoolid") String SchoolId,
                                                                     @Query("yearid") String YearId,
                                                                     @Query("studentid") String StudentId,
                                                                     @Query("activityid") String ActivityId);

    //===================================================Fees Start=========================================================

    @GET("Mobile_FeesListParent")
    Call<List<FeesBean>> mobileFeesListParent(@Query("schoolid") String SchoolId,
                                              @Query("studentid") String StudentId);

    /**
     * The key here is lower-case classid, while the gallery call uses classId. Retrofit sends each
     * key exactly as written, so case differences reach the server unchanged.
     */
    @GET("Mobile_FeeScheduleByStudId")
    Call<List<FeesScheduleBean>> mobileFeeSchedule(@Query("schoolid") String SchoolId,
                                                   @Query("studentid") String StudentId,
                                                   @Query("classid") String ClassId);

    /**
     * ParentStatusBean is both the serialized request body and the element type of the returned
     * list.
     */
    @POST("Mobile_GetParentstatusPassForAndroid")
    Call<List<ParentStatusBean>> mobileGetParentStatusPass(@Body ParentStatusBean parentStatusBean);

    /**
     * The PaymentResponse object is serialized whole as the body, and the outcome comes back as a
     * list of ResponseBean.
     */
    @POST("Mobile_AddPaymentDetailsByStudentid")
    Call<List<ResponseBean>> mobileAddPaymentDetailsByStudentid(@Body PaymentResponse paymentResponse);

    //======================================================FEES END===================================================================

    //======================================================Payment Start==================================================================
    @POST("Mobile_GetPaymentDetailsBySchoolId")
    Call<List<PaymentDetailsBean>> mobileGetPaymentDetailsBySchoolId(@Body PaymentDetailsBean paymentDetailsBean);
    //======================================================END PAYMENT====================================================================

    @GET("Mobile_GetNotificationCount")
    Call<List<NotificationCountBean>> mobileGetNotificationCount(@Query("schoolid") String SchoolId,
                                                                 @Query("branchid") String BranchId,
                                                                 @Query("studentid") String StudentId,
                                                                 @Query("yearid") String YearId);

    //======================================================Loan Start==================================================================
    @GET("Mobile_LoanTypes")
    Call<List<LoanTypeBean>> mobileLoanTypes();

    /**
     * Takes no arguments, so the GET goes out with no query string. It shares the LoanTypeBean
     * element type with mobileLoanTypes.
     */
    @GET("Mobile_OtherLoanTypes")
    Call<List<LoanTypeBean>> mobileOtherLoanTypes();

    /**
     * Same four context ids as the profile call, but the reply is parsed into
     * StudentInformationLoan entries.
     */
    @GET("mobile_GetStudentInformationsForLoan")
    Call<List<StudentInformationLoan>> mobileGetStudentInformationsForLoan(@Query("schoolid") String SchoolId,
                                                                           @Query("branchid") String BranchId,
                                                                           @Query("yearid") String YearId,
                                                                           @Query("studentid") String StudentId);

    /**
     * Only the PostEducationLoan body is sent; the path offers no separate add and edit routes.
     */
    @POST("Mobile_LoanAddEdit")
    Call<List<ResponseBean>> mobileLoanAddEdit(@Body PostEducationLoan postEducationLoan);

    /**
     * schooltype is a primitive int, so it is always sent, with 0 if the caller sets nothing else.
     */
    @GET("Mobile_LoanListByStudentId")
    Call<List<LoanListBean>> mobileLoanListByStudentId(@Query("schoolid") String SchoolId,
                                                       @Query("schooltype") int SchoolType,
                                                       @Query("studentid") String StudentId);

    /**
     * loanid is an int and studentid a string. Both are converted to query text, so loan 7 for a
     * student goes as loanid=7.
     */
    @GET("Mobile_GetLoanByLoanId")
    Call<List<LoanDetailsBean>> mobileGetLoanByLoanId(@Query("studentid") String StudentId,
                                                      @Query("loanid") int LoanId);

    /**
     * Looks documents up by one loan's id, while the next call looks them up by loan type. Both
     * return LoanDocumentBean lists.
     */
    @GET("Mobile_LoanDocsByLoanid")
    Call<List<LoanDocumentBean>> mobileLoanDocsByLoanid(@Query("loanid") int LoanId);

    /**
     * Uses loantypeid instead of loanid, so the documents are tied to a loan category rather than
     * to one filed loan.
     */
    @GET("Mobile_LoanDocsByLoantypeid")
    Call<List<LoanDocumentBean>> mobileLoanDocsByLoantypeid(@Query("loantypeid") int LoantypeId);

    /**
     * Every id travels as a text RequestBody, including loanid, which the query-based calls take
     * as an int. Callers must wrap such numbers into bodies themselves. fileextension is sent
     * separately from the unnamed file part.
     */
    @Multipart
    @POST("Mobile_UploadLoanDocument")
    Call<List<ResponseBean>> mobileUploadLoanDocument(@Part("loantype") RequestBody LoanType,
                                                      @Part("loanid") RequestBody LoanId,
                                                      @Part("schoolid") RequestBody SchoolId,
                                                      @Part("studentid") RequestBody StudentId,
                                                      @Part("docname") RequestBody DocName,
                                                      @Part("docstatus") RequestBody DocStatus,
                                                      @Part("docid") RequestBody DocId,
                                                      @Part("fileextension") RequestBody FileExetension,
                                                      @Part MultipartBody.Part file);
    //======================================================Loan End==================================================================

    @POST("NotificationCountForSwitchAccount")
    Call<List<AccountNotificationCount>> notificationCountForSwitchAccount(@Body List<PostStudentId> StudentId);

    //======================================= TIMELINE START =========================================
    @GET("Mobile_getTimelinedatebyParentId")
    Call<List<TimeLineParent>> mobileGetTimelinedatebyParentId(@Query("schoolid") String SchoolId,
                                                               @Query("yearid") String YearId,
                                                               @Query("parentid") String ParentId,
                                                               @Query("pagenumber") String PageNumber);

    /**
     * The keys are capital-A Activityid and flag, which differ from Mobile_ParentLikeUnlike even
     * though the Java parameter is named IsLike.
     */
    @GET("Mobile_LikeUnlikeTimeline")
    Call<List<ResponseBean>> mobileLikeUnlikeTimeline(@Query("schoolid") String SchoolId,
                                                      @Query("Activityid") String Activityid,
                                                      @Query("flag") String IsLike);
    //==================================== TIMELINE END ============================================

    //===================================================REGISTER DEVICE FOR NOTIFICATION==================================================

    @POST("Mobile_RegisterDeviceForNotification")
    Call<List<GcmBean>> mobileRegisterDeviceForNotification(@Body GcmBean gcmBean);
}
