/*
 * Feeds a RecyclerView with a student's alerts, one data-bound row per StudentAlertBean.TableBean.
 * Rows alternate grey and white, show date, time and poster taken from the addedOn1 string, and
 * show a read or unread icon from the isseen flag. Tapping a row opens AlertDetailsActivity with
 * the alert's fields as extras. If the alert is still "0" (unseen), the tap also enqueues a
 * Retrofit call that marks it seen for the stored school and student ids. A "success" reply flips
 * the flag to "1" and rebinds the list, but the activity starts right away without waiting for it.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.databinding.ListRowAlertBinding;
import com.sydabex.indianpublicschool.parentsapp.models.ResponseBean;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAlertBean;
import com.sydabex.indianpublicschool.parentsapp.support.CommunicationManager;
import com.sydabex.indianpublicschool.parentsapp.support.RetrofitBuilder;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.support.WebApi;
import com.sydabex.indianpublicschool.parentsapp.view.AlertDetailsActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomAlertAdapter extends RecyclerView.Adapter<CustomAlertAdapter.MyViewHolder>{
    /**
     * The list passed to the constructor is stored as given, and the seen callback writes into its
     * entries by position.
     */
    private List<StudentAlertBean.TableBean> tableBeanList;
    private Context context;
    private SharedValues sharedValues;

    public CustomAlertAdapter(Context context, List<StudentAlertBean.TableBean> tableBeanList) {
        this.context=context;
        this.tableBeanList=tableBeanList;
        // Supplies the school id and student id sent with every seen request.
        sharedValues= SharedValues.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToParent because RecyclerView adds the row view to the parent
        // itself.
        ListRowAlertBinding itemBinding =  ListRowAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CustomAlertAdapter.MyViewHolder holder = new CustomAlertAdapter.MyViewHolder(itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final StudentAlertBean.TableBean alertBean = tableBeanList.get(position);
        holder.bind(alertBean);

        // Odd positions get light grey (236, 236, 236) and even positions white, so row 0 is white
        // and row 1 grey. Both branches set a colour so a row never keeps a previous background.
        if (position %2 == 1){
            holder.itemBinding.lid.setBackgroundColor(Color.rgb(236, 236, 236));
        }else {
            holder.itemBinding.lid.setBackgroundColor(Color.WHITE);
        }


        holder.itemBinding.lid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are read from the bean at click time, and both the category and the
                // title extras come from getCategoryname.
                String mCategoryName=alertBean.getCategoryname();
                String mAddedon=alertBean.getAddedOn1();
                String mComment=alertBean.getComment();
                String mPostedBy=alertBean.getPostedBy();
                String mTitle=alertBean.getCategoryname();

                final int alertid=alertBean.getAlertid();

                // An unseen alert is reported as seen to the server before opening it
                if (alertBean.getIsseen().equals("0")){
                    // Builds WebApi against CommunicationManager.finalUrl and sends the school id,
                    // student id and this alert's id.
                    Call<List<ResponseBean>> call= RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).mobileSeenAlertByStudentId(sharedValues.getData(SharedValues.schoolId),sharedValues.getData(SharedValues.studentId),alertid);
                    call.enqueue(new Callback<List<ResponseBean>>() {
                        @Override
                        public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                            // Only an HTTP 200 whose first ResponseBean message is exactly
                            // "success" updates the flag. Any other code, an empty list or any
                            // other message leaves the row unread.
                            if (response.code()==200){
                                List<ResponseBean> responseBeen=response.body();
                                if (responseBeen.size()>0){
                                    if (responseBeen.get(0).getMessage().equals("success")){

                                        // Uses the position captured at bind time.
                                        // notifyDataSetChanged then rebinds every row, so bind
                                        // swaps this row's icon to read.
                                        tableBeanList.get(position).setIsseen("1");
                                        notifyDataSetChanged();

                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                            // A failure is only logged, so the flag stays "0" and the next tap
                            // sends the request again.
                            Log.e("", "onFailure: "+t.getMessage());
                        }
                    });
                }

                // Starts whether or not the seen request has finished or succeeded.
                Intent intent=new Intent(v.getContext(), AlertDetailsActivity.class);

                intent.putExtra("mCategoryName",mCategoryName);
                intent.putExtra("mAddedon",mAddedon);
                intent.putExtra("mComment",mComment);
                intent.putExtra("mPostedBy",mPostedBy);
                intent.putExtra("mTitle",mTitle);
                intent.putExtra("teacherPic","");
                v.getContext().startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return this.tableBeanList.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Both the item id and the view type equal the position, so each position is its own view type
     * and a holder is only reused for the same position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ListRowAlertBinding itemBinding;
        public MyViewHolder(ListRowAlertBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Executing the pending bindings applies the bean to the views now, before the manual text
         * settings below, instead of on the next frame.
         */
        public void bind(StudentAlertBean.TableBean alertBean) {
            itemBinding.setStudentAlertBean(alertBean);
            itemBinding.executePendingBindings();

            // Splits addedOn1 on spaces and shows the first four tokens as the date and the last 8
            // characters as the time. For example, "A B C D 10:30:00" gives "A B C D" and
            // "10:30:00". Fewer than four tokens or fewer than 8 characters throws.
            String date[]=alertBean.getAddedOn1().split(" ");

            itemBinding.tvDate.setText(date[0]+" "+date[1]+" "+date[2]+" "+date[3]);
            itemBinding.tvTime.setText(alertBean.getAddedOn1().substring(alertBean.getAddedOn1().length() -8, alertBean.getAddedOn1().length()));
            String mPostedBy=alertBean.getPostedBy();

            // Only the "Posted by " prefix is forced black. The poster's name is appended
            // unescaped, so it takes the TextView's colour and any HTML in it is rendered.
            String str="<font color=\"black\">Posted by </font>"+mPostedBy;
            itemBinding.tvPostedBy.setText(Html.fromHtml(str));


            // Only the exact string "0" counts as unseen, and any other value shows the read icon.
            if (alertBean.getIsseen().equals("0")){
                itemBinding.seenUnseenImageView.setImageResource(R.drawable.unread);
            }else {
                itemBinding.seenUnseenImageView.setImageResource(R.drawable.read);
            }


        }
    }
}
