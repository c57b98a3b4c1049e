/*
 * Collects, as shared constants, the remote API base address along with the parameter keys and
 * remote method names used by the app's network calls. Every constant is static, so it can be read
 * without an instance. An instance keeps a Context, which it uses to check connectivity and to
 * show a toast when offline. Its constructor also makes sure the ConfigurationParameter singleton
 * exists and reads the stored school and branch ids from the "preferences" file.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CommunicationManager {

    /**
     * Set once in the constructor; noNetwork and the preferences read use it, while isOnline uses
     * whatever context it is passed.
     */
    private Context m_context;

    /**
     * Both base addresses end with a slash, so a method name such as "GetParentLogin" can be
     * appended directly to form a full endpoint.
     */
    private static String liveUrl = "https://api.example/api/";
    private static String testingUrl = "https://test-api.example/api/";
    /**
     * Because this field is public and not final, any code can also reassign it at runtime, and
     * every read after that sees the new base.
     */
    public static String finalUrl = liveUrl;//Change here for testing or live connectivity

    /**
     * Each constant's string value is what callers use, not its Java name. Renaming a field is
     * harmless, but editing a value changes the exact text that code produces.
     */
    public final static String parentid = "parentid";
    public final static String studentid = "studentid";
    public final static String yearid = "yearid";
    public final static String branchid = "branchid";
    public final static String schoolid = "schoolid";
    public final static String pagenumber = "pagenumber";

    /**
     * Keep spellings such as "Detalis" exactly as they stand, because the value is used literally.
     */
    public final static String getAllAdminDetalis = "GetAllAdminDetalis";

    //table value for flag
    public final static String flag = "flag";

    //table value for activityId
    public final static String activityId = "activityId";
    /**
     * activityId and Activityid are distinct constants whose values differ only in case, so they
     * cannot be merged without changing the text one set of callers uses.
     */
    public final static String Activityid = "Activityid";
    public final static String staffid = "staffid";

    public final static String currentDate = "currentDate";
    public final static String lastDate = "lastDate";

    public static final String fromdate = "fromdate";
    public static final String todate = "todate";

    public static final String password = "password";
    public static final String primary_mob = "primary_mob";
    /**
     * Despite the name, the value is a bare method name with no scheme or host; a full address
     * needs a base such as finalUrl in front of it.
     */
    public final static String userLoginUrl = "GetParentLogin";

    public static final String address = "address";
    public static final String email = "email";
    public static final String username = "username";

    public final static String notificationCountForSwitchAccount = "NotificationCountForSwitchAccount";
    public final static String editParentProfile = "EditParentProfile";
    public final static String addAccount = "GetParentLoginForAndroid";

    public final static String albumid = "albumid";
    public final static String photoid = "photoid";
    public final static String isLove = "isLove";
    public final static String comentid = "comentid";

    public final static String mobileGetParentstatusPass = "Mobile_GetParentstatusPassForAndroid";

    /**
     * The field name speaks of group details, but the value names a notification-count method. The
     * value decides what is called, so go by the string when tracing a request.
     */
    public final static String mobileGetAllGroupDetails = "Mobile_GetSubjectCommunicationNotificationCountForStudent";
    public final static String mobileGetAllMessageByGroupId = "Mobile_GetAllMessageByGroupIdForStudent";

    public static final String mobileGetAlbumPhotosWithLikebyID = "mobile_GetAlbumPhotosWithLikebyID";
    public static final String mobileLikeUnlikeAlbumPhotobyID = "mobile_LikeUnlikeAlbumPhotobyID";
    public static final String mobileGetCommentsfromPersonalComment = "mobile_GetCommentsfromPersonalComment";

    public final static String mobileSeenTimelineByActivityIdForParent = "Mobile_SeenTimelineByActivityIdForParent";
    public final static String mobileLikeUnlikeTimeline = "Mobile_LikeUnlikeTimeline";

    public static final String mobileGetStudentTimeTable = "mobile_GetStudentTimeTable";

    public final static String mobileSendFile = "mobile_SendFileNew";
    public static final String updateStudentTeacherProfilePic = "UpdateStudentTeacherProfilePicNew";

    public final static String mobileGetFrontAlbumForManageGallery = "Mobile_GetFrontAlbumForManageGallery";
    public final static String mobileGetFrontAlbumForMangeGalleryForParent = "Mobile_GetFrontAlbumForMangeGalleryForParent";

    public final static String mobileGetStudentProfileInfo = "mobile_GetStudentProfileInformations";
    public final static String mobileGetHolidayDetails = "Mobile_GetHolidayDetails";

    public static final String updateYearIdForParent = "UpdateYearIdForParent";

    public static final String mobileOtherLoanTypes = "Mobile_OtherLoanTypes";
    public static final String mobileLoanTypes = "Mobile_LoanTypes";
    public static final String mobileGetLoanByLoanId = "Mobile_GetLoanByLoanId";
    public static final String mobileUploadLoanDocument = "Mobile_UploadLoanDocument";
    public static final String mobileGetPaymentDetailsBySchoolId = "Mobile_GetPaymentDetailsBySchoolId";
    /**
     * Field-name style varies in this group (mobile_FeesListParent has an underscore), so search
     * by value rather than by naming pattern.
     */
    public static final String mobile_FeesListParent = "Mobile_FeesListParent";

    public static final String mobileLoanAddEdit = "Mobile_LoanAddEdit";
    public static final String mobileGetStudentInformationsForLoan = "mobile_GetStudentInformationsForLoan";
    public static final String mobileLoanDocsByLoantypeid = "Mobile_LoanDocsByLoantypeid";
    public static final String mobileLoanDocsByLoanid = "Mobile_LoanDocsByLoanid";
    public static final String mobileLoanListByStudentId = "Mobile_LoanListByStudentId";
    public static final String mobileINOutTranscationListParent = "Mobile_INOutTranscationListParent";

    public final static String mobileGetStudentMealCalender = "mobile_GetStudentMealCalender";

    public final static String mobileGetStudentAlert = "mobile_GetStudentAlert";
    public final static String mobileSeenAlertByStudentId = "Mobile_SeenAlertByStudentId";

    public final static String mobileGetTimelinedatebyParentId = "Mobile_getTimelinedatebyParentId";
    public final static String mobileParentLikeUnlike = "Mobile_ParentLikeUnlike";
    public final static String mobileAddPaymentDetailsByStudentid = "Mobile_AddPaymentDetailsByStudentid";

    public final static String mobileGetStudentFeedBackListByStudentId = "Mobile_GetStudentFeedBackListByStudentId";
    public final static String mobileSeenFeedBakByIdForParent = "Mobile_SeenFeedBakByIdForParent";

    public final static String mobileGetStudentEvent = "mobile_GetStudentEvent";
    public final static String mobileGetStudentAbsenteeList = "Mobile_GetStudentAbsenteeList";

    /*----------------------------------------------------------------------------------------------------
        * Test Report methods
        ----------------------------------------------------------------------------------------------------*/

    public final static String mobileGetTestMarksForStudents = "Mobile_GetTestMarksForStudents";

    /*----------------------------------------------------------------------------------------------------
        * Test Report methods
        ----------------------------------------------------------------------------------------------------*/

    /*----------------------------------------------------------------------------------------------------
    * Attendance methods
    ----------------------------------------------------------------------------------------------------*/

    public final static String mobileGetStudentAttendanceInfo = "mobile_GetStudentAttendanceInfo";

    public final static String mobilePostStudentAbsentee = "mobile_PostStudentAbsentee";

    /*----------------------------------------------------------------------------------------------------
    * Attendance methods
    ----------------------------------------------------------------------------------------------------*/


    public static final String mobileGetStudentPersonalComment = "mobile_GetStudentPersonalComment";
    /**
     * Several values carry a "New" suffix that their field names lack, for example here and in
     * busTrackingByStudent, mobileSendFile and updateStudentTeacherProfilePic.
     */
    public static final String mobilePostCommentsReply = "mobile_PostCommentsReplyNew";

    public final static String mobileRegisterDeviceForNotification = "mobile_RegisterDeviceForNotification";
    public static final String mobileGetNotificationCount = "Mobile_GetNotificationCount";
    public static final String mobileClearNotificationCount = "Mobile_ClearNotificationCount";

    public static final String IsLikeUnlike = "IsLikeUnlike";
    public static final String busTrackingByStudent = "BusTrackingByStudentNew";
    public static final String mobileParentLogout = "Mobile_ParentLogout";
    public static final String mobileFeeSchedule = "Mobile_FeeScheduleByStudId";
    public static final String ParentId = "ParentId";

    /*Common values */
    public static final String sDate = "Sdate";
    public static final String eDate = "Edate";
    public static final String moduleName = "moduleName";
    /*Common values */

    public CommunicationManager(Context context) {
        m_context = context;
        // Ensures the shared ConfigurationParameter instance exists before this object is used.
        ConfigurationParameter.getInstance();
        getShared_Preferences();
    }//end construction

    /**
     * Opens the private "preferences" file and reads "SchoolId" and "BranchId", each defaulting to
     * "0" when absent. Any exception is printed and swallowed, so the constructor always
     * completes.
     */
    private void getShared_Preferences() {
        try {
            SharedPreferences sharedpref = m_context.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
            sharedpref.getString(
                    "SchoolId", "0");
            sharedpref.getString(
                    "BranchId", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the context passed in, not m_context. It returns true only when an active network is
     * connected or connecting. A null network info, a disconnected state, or any exception all
     * leave the flag false.
     */
    public boolean isOnline(Context context) {
        boolean enabled = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();

            if ((info == null || !info.isConnectedOrConnecting())) {
                enabled = false;
            } else {
                enabled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return enabled;
    }

    /**
     * The toast is shown on the context stored at construction, even if isOnline was called with a
     * different one.
     */
    public void noNetwork() {
        Toast.makeText(m_context, "No internet connection", Toast.LENGTH_LONG).show();
    }
}
