/*
 * Collects a user name and a complaint or suggestion, checks that neither is blank, and sends both
 * with the video id taken from the launching intent. The activity builds the request URL itself,
 * hands it to the Retrofit `ServiceApi` and handles the reply in an asynchronous callback. That
 * callback shows a status line in `doneTv`, and clears both fields only after a successful send.
 * The Calligraphy context wrapper, `changeFont` and the Arabic locale shape how the screen is
 * drawn.
 */
package com.talrizo.velratec.velratec.Activities;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.velratec.velratec.Models.ComplainResponse;
import com.talrizo.velratec.velratec.Network.RetroWeb;
import com.talrizo.velratec.velratec.Network.ServiceApi;
import com.talrizo.velratec.velratec.Network.Urls;
import com.talrizo.velratec.velratec.R;
import com.talrizo.velratec.velratec.Utils.GlobalPrefrencies;
import com.talrizo.velratec.velratec.Utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ComplainActivity extends AppCompatActivity {
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.complainEv)
    EditText complainEt;
    @BindView(R.id.mainLo)
    LinearLayout mainLo;
    @BindView(R.id.doneTv)
    TextView doneTv;

    /**
     * Filled in `onCreate` from the "vid" extra. `getIntExtra` falls back to 0 when the extra is
     * missing, so a send then carries vid=0.
     */
    int vid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies.changeFont("fonts/Dinkum-Medium.ttf");

        setContentView(R.layout.activity_complain);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Binding runs after `setContentView`, because the required-view lookups search the
        // inflated layout and fail on views that are not there yet.
        ButterKnife.bind(this);
        // `setLocale` is called only on API 17 (JELLY_BEAN_MR1) and above. Older devices keep
        // their default locale.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Utils.setLocale(this, "ar");
        }if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        vid = getIntent().getIntExtra("vid",0);
    }

    @OnClick(R.id.mainLo)
    public void mainLo(){
        // A tap on the background layout only closes the soft keyboard, so the user can dismiss it
        // without leaving a field.
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The item is still passed to super, which
        // returns its own result.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.sendBtn)
    public void sendComplain(final View view){
        // Hides any earlier status message before validation, so a stale success or error text
        // does not stay on screen while a new attempt runs.
        doneTv.setVisibility(View.GONE);
        if (onCheackValidation()) {
            // `Uri.encode` escapes the free text, so characters like & or = cannot split the
            // query. For example, "a&b" is sent as "a%26b". The int vid is appended as is.
            String uri = Urls.ENDPOINT + "api.php?video_report&report_text=" + Uri.encode(complainEt.getText().toString()) + "&user_name=" + Uri.encode(nameEt.getText().toString()) + "&vid=" + vid;
            // `enqueue` returns at once. On Android, Retrofit delivers the callback on the main
            // thread, which is why it can touch the views directly.
            RetroWeb.getClient().create(ServiceApi.class).sendComplain(uri).enqueue(new Callback<List<ComplainResponse>>() {
                @Override
                public void onResponse(Call<List<ComplainResponse>> call, Response<List<ComplainResponse>> response) {
                    // An error status is a failed send: the fields keep the report.
                    if (!response.isSuccessful()) {
                        // Wrapping the response in an `HttpException` reuses the failure branch,
                        // so network errors and error statuses show the same message.
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    Log.i("asd","asd");
                    // On success the status text is shown and both inputs are emptied, ready for a
                    // new report.
                    doneTv.setVisibility(View.VISIBLE);
                    doneTv.setText("تم الارسال بنجاح , شكرا لتفاعلكم معنا");
                    nameEt.setText("");
                    complainEt.setText("");
                }

                @Override
                public void onFailure(Call<List<ComplainResponse>> call, Throwable t) {
                    Utils.handleException(view,t);
                    doneTv.setVisibility(View.VISIBLE);
                    doneTv.setText("حدث خطا ما");
                }
            });
        }
    }

    public boolean onCheackValidation(){
        // `&&` short-circuits. When the name is blank, the complaint is not checked, so only the
        // name gets an error and the focus.
        return ValidateUsername()&&ValidateComplain();
    }

    private boolean ValidateUsername(){
        boolean ifUsername = true;
        // `trim` makes an input of only spaces count as empty.
        if (nameEt.getText().toString().trim().isEmpty()){
            nameEt.setError("من فضلك ادخل اسم المستخدم");
            Utils.requestFocus(nameEt,getWindow());
            ifUsername = false;
        }
        return ifUsername;
    }

    private boolean ValidateComplain(){
        boolean ifComplain = true;
        if (complainEt.getText().toString().trim().isEmpty()){
            complainEt.setError("من فضلك ادخل نص الشكوى او الاقتراح");
            Utils.requestFocus(complainEt,getWindow());
            ifComplain = false;
        }
        return ifComplain;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the configured font to views inflated
        // in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
