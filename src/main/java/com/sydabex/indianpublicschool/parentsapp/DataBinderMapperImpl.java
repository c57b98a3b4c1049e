/*
 * Maps this app's data-binding layouts to their binding classes and back. A layout resource id
 * from R.layout is first turned into a small local index (1 to 33) by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching *BindingImpl. getLayoutId runs the other way,
 * from a tag string back to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns
 * a numeric property id into its name through InnerBrLookup. All tables are static, filled once in
 * static initializers and only read afterwards, so instances share no mutable state.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityAnyModuleTestBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityEducationLoanBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityEventBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityFeesBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityGroupDetailsBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityLoanDashboardBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityMealReportBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityOtherLoanBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityShowMealReportBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivitySubjectCommunicationBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityTestBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ActivityViewEducationLoanBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomActiveInactiveAccountBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomAddAccountBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomDocumentBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomDocumentListBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomDocumentPickBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomEventXmlBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomFeesScheduleBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomLoanListBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomLogoutOptionBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomMealLayoutBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomPostAlertBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomSelectOptionBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomShowDocumentListBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomShowFeesBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomShowImageBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.CustomTestMarkBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.DialogAddTitlebarBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.DialogPayFeesScheduleBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ListRowAlertBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.RowEventBindingImpl;
import com.sydabex.indianpublicschool.parentsapp.databinding.ViewAttachmentTitleDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is listed in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup.
 * Adding or renaming a layout means changing all four and the import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 and run without gaps to 33. Zero is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout
   * handled here".
   */
  private static final int LAYOUT_ACTIVITYANYMODULETEST = 1;

  private static final int LAYOUT_ACTIVITYEDUCATIONLOAN = 2;

  private static final int LAYOUT_ACTIVITYEVENT = 3;

  private static final int LAYOUT_ACTIVITYFEES = 4;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 5;

  private static final int LAYOUT_ACTIVITYLOANDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYMEALREPORT = 7;

  private static final int LAYOUT_ACTIVITYOTHERLOAN = 8;

  private static final int LAYOUT_ACTIVITYSHOWMEALREPORT = 9;

  private static final int LAYOUT_ACTIVITYSUBJECTCOMMUNICATION = 10;

  private static final int LAYOUT_ACTIVITYTEST = 11;

  private static final int LAYOUT_ACTIVITYVIEWEDUCATIONLOAN = 12;

  private static final int LAYOUT_CUSTOMACTIVEINACTIVEACCOUNT = 13;

  private static final int LAYOUT_CUSTOMADDACCOUNT = 14;

  private static final int LAYOUT_CUSTOMDOCUMENT = 15;

  private static final int LAYOUT_CUSTOMDOCUMENTLIST = 16;

  private static final int LAYOUT_CUSTOMDOCUMENTPICK = 17;

  private static final int LAYOUT_CUSTOMEVENTXML = 18;

  private static final int LAYOUT_CUSTOMFEESSCHEDULE = 19;

  private static final int LAYOUT_CUSTOMLOANLIST = 20;

  private static final int LAYOUT_CUSTOMLOGOUTOPTION = 21;

  private static final int LAYOUT_CUSTOMMEALLAYOUT = 22;

  private static final int LAYOUT_CUSTOMPOSTALERT = 23;

  private static final int LAYOUT_CUSTOMSELECTOPTION = 24;

  private static final int LAYOUT_CUSTOMSHOWDOCUMENTLIST = 25;

  private static final int LAYOUT_CUSTOMSHOWFEES = 26;

  private static final int LAYOUT_CUSTOMSHOWIMAGE = 27;

  private static final int LAYOUT_CUSTOMTESTMARK = 28;

  private static final int LAYOUT_DIALOGADDTITLEBAR = 29;

  private static final int LAYOUT_DIALOGPAYFEESSCHEDULE = 30;

  private static final int LAYOUT_LISTROWALERT = 31;

  private static final int LAYOUT_ROWEVENT = 32;

  /**
   * This is the highest index. It equals the initial capacity given below and the 33 puts in the
   * static block.
   */
  private static final int LAYOUT_VIEWATTACHMENTTITLEDIALOG = 33;

  /**
   * Keys are resource ids and values are the LAYOUT_ indexes. A sparse int array avoids boxing.
   * The capacity of 33 is only a starting size; the array would still grow if more puts were
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Example: R.layout.activity_fees is stored with index 4. getDataBinder's switch then sends
    // index 4 to the activity_fees case, which builds ActivityFeesBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_any_module_test, LAYOUT_ACTIVITYANYMODULETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_loan, LAYOUT_ACTIVITYEDUCATIONLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fees, LAYOUT_ACTIVITYFEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_dashboard, LAYOUT_ACTIVITYLOANDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_report, LAYOUT_ACTIVITYMEALREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_loan, LAYOUT_ACTIVITYOTHERLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_meal_report, LAYOUT_ACTIVITYSHOWMEALREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_communication, LAYOUT_ACTIVITYSUBJECTCOMMUNICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_education_loan, LAYOUT_ACTIVITYVIEWEDUCATIONLOAN);
        // From here the custom_ layouts take indexes 13 to 28, in the same order as their
        // constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_active_inactive_account, LAYOUT_CUSTOMACTIVEINACTIVEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_add_account, LAYOUT_CUSTOMADDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_document, LAYOUT_CUSTOMDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_document_list, LAYOUT_CUSTOMDOCUMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_document_pick, LAYOUT_CUSTOMDOCUMENTPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_event_xml, LAYOUT_CUSTOMEVENTXML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_fees_schedule, LAYOUT_CUSTOMFEESSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loan_list, LAYOUT_CUSTOMLOANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_logout_option, LAYOUT_CUSTOMLOGOUTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_meal_layout, LAYOUT_CUSTOMMEALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_post_alert, LAYOUT_CUSTOMPOSTALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_select_option, LAYOUT_CUSTOMSELECTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_show_document_list, LAYOUT_CUSTOMSHOWDOCUMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_show_fees, LAYOUT_CUSTOMSHOWFEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_show_image, LAYOUT_CUSTOMSHOWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_test_mark, LAYOUT_CUSTOMTESTMARK);
        // Indexes 29 to 33 cover the dialog, row and view layouts. Each index appears only once,
        // so no two resource ids share a switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_titlebar, LAYOUT_DIALOGADDTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_fees_schedule, LAYOUT_DIALOGPAYFEESSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_alert, LAYOUT_LISTROWALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event, LAYOUT_ROWEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attachment_title_dialog, LAYOUT_VIEWATTACHMENTTITLEDIALOG);
  }

  /**
   * Resolves a single root view to its binding. It returns null when layoutId is not in the table.
   * It throws RuntimeException when the layout is known but the view has no tag. It throws
   * IllegalArgumentException when the tag does not match the expected string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, the default value of SparseIntArray. That skips the whole block
    // and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is only read once the layout is recognised, so a caller can pass an untagged view
      // for an unrelated layout and get null without an exception. For a recognised layout the
      // view must be non-null, since getTag is called on it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through. An index with no
      // case here would skip the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANYMODULETEST: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the match and reaches the throw. The literal must match exactly
          // the key used for this layout in InnerLayoutIdLookup.
          if ("layout/activity_any_module_test_0".equals(tag)) {
            return new ActivityAnyModuleTestBindingImpl(component, view);
          }
          // The message includes the tag that was actually found, which shows whether the view
          // came from a different layout or has a changed tag.
          throw new IllegalArgumentException("The tag for activity_any_module_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONLOAN: {
          if ("layout/activity_education_loan_0".equals(tag)) {
            return new ActivityEducationLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEES: {
          if ("layout/activity_fees_0".equals(tag)) {
            return new ActivityFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANDASHBOARD: {
          if ("layout/activity_loan_dashboard_0".equals(tag)) {
            return new ActivityLoanDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALREPORT: {
          if ("layout/activity_meal_report_0".equals(tag)) {
            return new ActivityMealReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERLOAN: {
          if ("layout/activity_other_loan_0".equals(tag)) {
            return new ActivityOtherLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMEALREPORT: {
          if ("layout/activity_show_meal_report_0".equals(tag)) {
            return new ActivityShowMealReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_meal_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTCOMMUNICATION: {
          if ("layout/activity_subject_communication_0".equals(tag)) {
            return new ActivitySubjectCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Example: a view from activity_view_education_loan must carry the tag
        // "layout/activity_view_education_loan_0". A view carrying
        // "layout/activity_education_loan_0" would hit this throw, even though that tag is valid
        // for index 2.
        case  LAYOUT_ACTIVITYVIEWEDUCATIONLOAN: {
          if ("layout/activity_view_education_loan_0".equals(tag)) {
            return new ActivityViewEducationLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_education_loan is invalid. Received: " + tag);
        }
        // The custom_ cases follow the same check-then-construct pattern. Each one passes the same
        // component and view unchanged to its binding constructor.
        case  LAYOUT_CUSTOMACTIVEINACTIVEACCOUNT: {
          if ("layout/custom_active_inactive_account_0".equals(tag)) {
            return new CustomActiveInactiveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_active_inactive_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMADDACCOUNT: {
          if ("layout/custom_add_account_0".equals(tag)) {
            return new CustomAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDOCUMENT: {
          if ("layout/custom_document_0".equals(tag)) {
            return new CustomDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_document is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDOCUMENTLIST: {
          if ("layout/custom_document_list_0".equals(tag)) {
            return new CustomDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDOCUMENTPICK: {
          if ("layout/custom_document_pick_0".equals(tag)) {
            return new CustomDocumentPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_document_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEVENTXML: {
          if ("layout/custom_event_xml_0".equals(tag)) {
            return new CustomEventXmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_event_xml is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFEESSCHEDULE: {
          if ("layout/custom_fees_schedule_0".equals(tag)) {
            return new CustomFeesScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fees_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOANLIST: {
          if ("layout/custom_loan_list_0".equals(tag)) {
            return new CustomLoanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOGOUTOPTION: {
          if ("layout/custom_logout_option_0".equals(tag)) {
            return new CustomLogoutOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_logout_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEALLAYOUT: {
          if ("layout/custom_meal_layout_0".equals(tag)) {
            return new CustomMealLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_meal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOSTALERT: {
          if ("layout/custom_post_alert_0".equals(tag)) {
            return new CustomPostAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_post_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSELECTOPTION: {
          if ("layout/custom_select_option_0".equals(tag)) {
            return new CustomSelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_select_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSHOWDOCUMENTLIST: {
          if ("layout/custom_show_document_list_0".equals(tag)) {
            return new CustomShowDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_show_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSHOWFEES: {
          if ("layout/custom_show_fees_0".equals(tag)) {
            return new CustomShowFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_show_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSHOWIMAGE: {
          if ("layout/custom_show_image_0".equals(tag)) {
            return new CustomShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTESTMARK: {
          if ("layout/custom_test_mark_0".equals(tag)) {
            return new CustomTestMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_test_mark is invalid. Received: " + tag);
        }
        // The dialog layouts are handled exactly like the activity layouts. This mapper makes no
        // difference between a dialog's root view and an activity's.
        case  LAYOUT_DIALOGADDTITLEBAR: {
          if ("layout/dialog_add_titlebar_0".equals(tag)) {
            return new DialogAddTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYFEESSCHEDULE: {
          if ("layout/dialog_pay_fees_schedule_0".equals(tag)) {
            return new DialogPayFeesScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_fees_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWALERT: {
          if ("layout/list_row_alert_0".equals(tag)) {
            return new ListRowAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENT: {
          if ("layout/row_event_0".equals(tag)) {
            return new RowEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event is invalid. Received: " + tag);
        }
        // This is the last case, for index 33. Any new layout needs its own case added after it
        // with a new index.
        case  LAYOUT_VIEWATTACHMENTTITLEDIALOG: {
          if ("layout/view_attachment_title_dialog_0".equals(tag)) {
            return new ViewAttachmentTitleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attachment_title_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not recognised, because every recognised index either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. No recognised layout has a case here. For a
   * known layoutId it only checks that the first view carries a tag, then returns null. An unknown
   * layoutId returns null without touching the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read below. A null or empty array therefore returns null
    // instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-for-missing rule as in the single-view overload applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is checked. Views after index 0 are never read, and a null first
      // element would throw when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never produces a binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the R.layout resource id.
   * Example: "layout/row_event_0" gives R.layout.row_event. A null tag or any unknown string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for a missing key. Returning that null
    // directly as an int would throw NullPointerException when unboxed, which is why the next line
    // checks for null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id. Example: 17 gives "feesBinding". Ids outside 0 to
   * 43 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the library's base
   * adapters mapper. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built the first time sKeys is used, on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 44 entries, ids 0 through 43. The capacity of 45 is only an initial size. Ids are
     * contiguous here, but a SparseArray does not require that.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Id 0 maps to "_all"; ids 1 to 43 map to single property names. Names are stored exactly as
      // written, so lookups return these exact spellings.
      sKeys.put(0, "_all");
      sKeys.put(1, "fatherName");
      sKeys.put(2, "country");
      sKeys.put(3, "payFeesBinding");
      sKeys.put(4, "city");
      sKeys.put(5, "studentBean");
      sKeys.put(6, "bankName");
      sKeys.put(7, "emailId");
      sKeys.put(8, "schoolMobileNo");
      sKeys.put(9, "loanDocumentBean");
      sKeys.put(10, "pendingAmt");
      sKeys.put(11, "purposeOfLoan");
      sKeys.put(12, "accountNo");
      sKeys.put(13, "state");
      sKeys.put(14, "studName");
      sKeys.put(15, "schoolName");
      sKeys.put(16, "ifscCode");
      sKeys.put(17, "feesBinding");
      sKeys.put(18, "ammount");
      // Several ids name bean-style variables (for example 19 "mealBean" and 21
      // "feesScheduleBean"), while others such as 10 "pendingAmt" name single values. This table
      // stores both kinds the same way.
      sKeys.put(19, "mealBean");
      sKeys.put(20, "subjectName");
      sKeys.put(21, "feesScheduleBean");
      sKeys.put(22, "schoolNameEmailId");
      sKeys.put(23, "address");
      sKeys.put(24, "loanListBean");
      sKeys.put(25, "feesBean");
      sKeys.put(26, "motherName");
      sKeys.put(27, "educationLoanBinding");
      sKeys.put(28, "schoolAddress");
      sKeys.put(29, "mobileNo");
      sKeys.put(30, "loanAmount");
      sKeys.put(31, "studentAlertBean");
      sKeys.put(32, "zipcode");
      sKeys.put(33, "groupName");
      sKeys.put(34, "testMarkBean");
      sKeys.put(35, "totalAmt");
      sKeys.put(36, "testBinding");
      // Id 37 is "parentEmailId" and id 7 is "emailId". They are separate entries, so each name
      // keeps its own id.
      sKeys.put(37, "parentEmailId");
      sKeys.put(38, "studentName");
      sKeys.put(39, "commentTextView");
      sKeys.put(40, "collectedAmt");
      sKeys.put(41, "parentMobile");
      sKeys.put(42, "eventBean");
      // Id 43 is the last entry. An id added after it would need a new put with the next number.
      sKeys.put(43, "groupBinding");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. It maps each expected tag string to its layout
   * resource id. Like InnerBrLookup, it is built on first use, here the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry for each of the 33 layouts. Keys must match the switch literals in
     * getDataBinder character for character, otherwise getLayoutId would return 0 for a tag that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Example: "layout/activity_any_module_test_0" maps to R.layout.activity_any_module_test.
      // Feeding that resource id to getDataBinder gives index 1, whose case expects this same tag.
      sKeys.put("layout/activity_any_module_test_0", R.layout.activity_any_module_test);
      sKeys.put("layout/activity_education_loan_0", R.layout.activity_education_loan);
      sKeys.put("layout/activity_event_0", R.layout.activity_event);
      sKeys.put("layout/activity_fees_0", R.layout.activity_fees);
      sKeys.put("layout/activity_group_details_0", R.layout.activity_group_details);
      sKeys.put("layout/activity_loan_dashboard_0", R.layout.activity_loan_dashboard);
      sKeys.put("layout/activity_meal_report_0", R.layout.activity_meal_report);
      sKeys.put("layout/activity_other_loan_0", R.layout.activity_other_loan);
      sKeys.put("layout/activity_show_meal_report_0", R.layout.activity_show_meal_report);
      sKeys.put("layout/activity_subject_communication_0", R.layout.activity_subject_communication);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_view_education_loan_0", R.layout.activity_view_education_loan);
      sKeys.put("layout/custom_active_inactive_account_0", R.layout.custom_active_inactive_account);
      sKeys.put("layout/custom_add_account_0", R.layout.custom_add_account);
      sKeys.put("layout/custom_document_0", R.layout.custom_document);
      sKeys.put("layout/custom_document_list_0", R.layout.custom_document_list);
      sKeys.put("layout/custom_document_pick_0", R.layout.custom_document_pick);
      sKeys.put("layout/custom_event_xml_0", R.layout.custom_event_xml);
      sKeys.put("layout/custom_fees_schedule_0", R.layout.custom_fees_schedule);
      // The keys are plain Strings in a HashMap, so lookup is by exact string equality, with no
      // prefix or pattern matching.
      sKeys.put("layout/custom_loan_list_0", R.layout.custom_loan_list);
      sKeys.put("layout/custom_logout_option_0", R.layout.custom_logout_option);
      sKeys.put("layout/custom_meal_layout_0", R.layout.custom_meal_layout);
      sKeys.put("layout/custom_post_alert_0", R.layout.custom_post_alert);
      sKeys.put("layout/custom_select_option_0", R.layout.custom_select_option);
      sKeys.put("layout/custom_show_document_list_0", R.layout.custom_show_document_list);
      sKeys.put("layout/custom_show_fees_0", R.layout.custom_show_fees);
      sKeys.put("layout/custom_show_image_0", R.layout.custom_show_image);
      sKeys.put("layout/custom_test_mark_0", R.layout.custom_test_mark);
      sKeys.put("layout/dialog_add_titlebar_0", R.layout.dialog_add_titlebar);
      sKeys.put("layout/dialog_pay_fees_schedule_0", R.layout.dialog_pay_fees_schedule);
      sKeys.put("layout/list_row_alert_0", R.layout.list_row_alert);
      sKeys.put("layout/row_event_0", R.layout.row_event);
      // This closes the same 33 layouts, in the same order, as INTERNAL_LAYOUT_ID_LOOKUP. Keeping
      // the order the same makes missing entries easy to spot when comparing the two blocks.
      sKeys.put("layout/view_attachment_title_dialog_0", R.layout.view_attachment_title_dialog);
    }
  }
}
