/*
 * Shows one absentee (leave) entry whose details arrive entirely as Intent extras, reusing a
 * student-details layout. initialise() must run first, because it looks up every view, relabels
 * two rows as "Reason" and "Added On" and hides the rows this screen does not use. onCreate then
 * copies the extras into the value views and shows either the remote photo through Glide or a
 * fallback icon. The back button and system back both leave through onBackPressed, which finishes
 * the activity with a slide animation.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.bumptech.glide.Glide;

public class Absentee_Form_Details extends AppCompatActivity{
    Typeface mTypeFace;
    TextView tv_student_nameK, tv_classK, tv_division_nameK, tv_father_nameK, tv_emailK, tv_contactNoK;
    TextView tv_student_nameV, tv_classV,tv_divisionV, tv_father_nameV, tv_emailV, tv_contactNoV, class2,division2;
    ImageView iv_std_photo,ivLine7,ivLine8;
    Button btn_back;
    TableRow tr,tr0,tr7,trName;
    LinearLayout llProgressImage;
    String imgURL="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absentee_form_details);

        initialise();
        Intent intent = getIntent();
        tv_student_nameV.setText(intent.getStringExtra("studentName"));
        tv_classV.setText(intent.getStringExtra("class"));
        tv_divisionV.setText(intent.getStringExtra("division"));
        tv_father_nameV.setText(intent.getStringExtra("parentName"));
        // The "reason" extra goes into the email value view, which initialise() has relabelled
        // "Reason".
        tv_emailV.setText(intent.getStringExtra("reason"));
        // Likewise, "addedOn" fills the contact-number row, which initialise() relabelled "Added
        // On".
        tv_contactNoV.setText(intent.getStringExtra("addedOn"));
        class2.setText(intent.getStringExtra("class"));
        division2.setText(intent.getStringExtra("division"));

        imgURL = intent.getStringExtra("photoname");
        // An empty photo name means there is nothing to load, so the progress area is hidden and
        // the no-photo icon is shown directly.
        if (imgURL.equals("")) {
            llProgressImage.setVisibility(View.GONE);
            iv_std_photo.setImageResource(R.drawable.no_photo_icon);
        } else {
            // Glide shows the no-photo icon until the image arrives, and dontAnimate drops the
            // cross-fade when it swaps in.
            Glide.with(this)
                    .load(imgURL)
                    .placeholder(R.drawable.no_photo_icon)
                    .dontAnimate()
                    .into(iv_std_photo);

            // The progress area is hidden as soon as the request is queued, not when loading
            // completes; the placeholder covers the wait.
            llProgressImage.setVisibility(View.GONE);
        }

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    /**
     * Returns a new 230x230 bitmap in which the source is scaled to fill the square and clipped to
     * the inscribed circle. A 460x300 source is squeezed non-uniformly into 230x230, because
     * srcRect spans the whole input and rect the whole output.
     */
    public Bitmap getCroppedBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(230,
                230, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, 230, 230);
        final Rect srcRect = new Rect(0, 0, bitmap.getWidth(),
                bitmap.getHeight());

        paint.setAntiAlias(true);
        // Clears the output to fully transparent, so pixels outside the circle stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        // A circle of radius 115 centred at (115,115) exactly touches all four edges of the
        // 230-pixel square.
        canvas.drawCircle(115f, 115f, 115f, paint);

        // SRC_IN keeps the bitmap only where the circle has already been drawn, which produces the
        // round crop.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, rect, paint);

        return output;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after super so the custom slide animation can be set for the closing
        // transition.
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    void initialise() {
        // One font is loaded from assets and applied to both the label and value views below.
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");

        tv_student_nameK = (TextView) findViewById(R.id.tv_student_nameK);
        tv_classK = (TextView) findViewById(R.id.tv_class_nameK);
        tv_division_nameK = (TextView) findViewById(R.id.tv_division_K);
        tv_father_nameK = (TextView) findViewById(R.id.tv_father_nameK);
        tv_emailK = (TextView) findViewById(R.id.tv_emailK);
        tv_contactNoK = (TextView) findViewById(R.id.tv_primarymobile_noK);


        btn_back = (Button) findViewById(R.id.btn_back);
        tr0 = (TableRow) findViewById(R.id.tr0);
        tr7 = (TableRow) findViewById(R.id.contactaddress);

        tv_student_nameK.setTypeface(mTypeFace);
        tv_classK.setTypeface(mTypeFace);
        tv_division_nameK.setTypeface(mTypeFace);
        tv_father_nameK.setTypeface(mTypeFace);
        tv_emailK.setTypeface(mTypeFace);
        tv_contactNoK.setTypeface(mTypeFace);


        tv_student_nameV = (TextView) findViewById(R.id.tv_student_nameV);
        tv_classV = (TextView) findViewById(R.id.tv_class_nameV);
        tv_divisionV = (TextView) findViewById(R.id.tv_division_V);
        tv_father_nameV = (TextView) findViewById(R.id.tv_father_nameV);
        tv_emailV = (TextView) findViewById(R.id.tv_emailV);
        tv_contactNoV = (TextView) findViewById(R.id.tv_primarymobile_noV);
        class2 = (TextView) findViewById(R.id.class2);
        division2= (TextView) findViewById(R.id.division2);

        tv_student_nameV.setTypeface(mTypeFace);
        tv_classV.setTypeface(mTypeFace);
        tv_divisionV.setTypeface(mTypeFace);
        tv_father_nameV.setTypeface(mTypeFace);
        tv_emailV.setTypeface(mTypeFace);
        tv_contactNoV.setTypeface(mTypeFace);
        class2.setTypeface(mTypeFace);
        division2.setTypeface(mTypeFace);

        iv_std_photo = (ImageView) findViewById(R.id.iv_std_photo);

        tv_emailK.setText("Reason");
        tv_contactNoK.setText("Added On");

        // The contact-address, name, "tr" and student-info rows belong to the shared layout but
        // have no data on this screen, so they are hidden.
        tr7.setVisibility(View.GONE);

        trName = (TableRow) findViewById(R.id.trName);
        trName.setVisibility(View.GONE);
        tr = (TableRow) findViewById(R.id.tr);
        tr.setVisibility(View.GONE);
        findViewById(R.id.tr_std_info).setVisibility(View.GONE);

        llProgressImage = (LinearLayout) findViewById(R.id.llProgressImage);

    }
}
