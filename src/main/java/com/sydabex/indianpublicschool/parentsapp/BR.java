/*
 * Gives each name that the app's data-bound layouts bind a distinct int id, so binding code can
 * refer to a variable or property by number rather than by string. The ids are 0 for _all and 1
 * through 43 for the rest, each used once with no gaps.
 */
package com.sydabex.indianpublicschool.parentsapp;

public class BR {
    /**
     * The data binding library treats id 0 as "every property changed", so a
     * notifyPropertyChanged(_all) or notifyChange refreshes all bound expressions at once.
     */
    public static final int _all = 0;
    /**
     * Any id added or changed must stay distinct from the others, because bindings compare these
     * ints to decide which expression to refresh.
     */
    public static final int accountNo = 12;
    public static final int address = 23;
    public static final int ammount = 18;
    public static final int bankName = 6;
    public static final int city = 4;
    public static final int collectedAmt = 40;
    public static final int commentTextView = 39;
    public static final int country = 2;
    public static final int educationLoanBinding = 27;
    public static final int emailId = 7;
    public static final int eventBean = 42;
    public static final int fatherName = 1;
    public static final int feesBean = 25;
    public static final int feesBinding = 17;
    public static final int feesScheduleBean = 21;
    public static final int groupBinding = 43;
    public static final int groupName = 33;
    public static final int ifscCode = 16;
    public static final int loanAmount = 30;
    public static final int loanDocumentBean = 9;
    public static final int loanListBean = 24;
    public static final int mealBean = 19;
    public static final int mobileNo = 29;
    public static final int motherName = 26;
    public static final int parentEmailId = 37;
    public static final int parentMobile = 41;
    public static final int payFeesBinding = 3;
    public static final int pendingAmt = 10;
    public static final int purposeOfLoan = 11;
    public static final int schoolAddress = 28;
    public static final int schoolMobileNo = 8;
    public static final int schoolName = 15;
    public static final int schoolNameEmailId = 22;
    public static final int state = 13;
    public static final int studName = 14;
    public static final int studentAlertBean = 31;
    public static final int studentBean = 5;
    public static final int studentName = 38;
    public static final int subjectName = 20;
    public static final int testBinding = 36;
    public static final int testMarkBean = 34;
    public static final int totalAmt = 35;
    public static final int zipcode = 32;
}
