package com.prinovik.connectfor.videocalling.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.connectfor.videocalling.R;

/**
 * Opened by the exit dialog's Exit: thanks the user for two seconds, then closes the app's task.
 */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        // After 2000 ms finishAffinity closes this screen together with the activities beneath it
        // in the task; HomeTest waits exactly this long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
