/*
 * First step of setting an unlock pattern: any drawing is passed, unsaved, to ConfirmPassword in
 * the "pattern" extra and this screen closes. The pattern is stored only once ConfirmPassword sees
 * it drawn a second time.
 */
package com.garvarel.whatsclone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.amnix.materiallockview.MaterialLockView;

import java.util.List;

public class PatternLock extends AppCompatActivity {
    private MaterialLockView materialLockView;
    private String CorrectPattern = "123";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);
        materialLockView = (MaterialLockView)findViewById(R.id.pattern);
		// Lets the window paint the status bar background itself rather than drawing translucently
		// over content.
		Window window = this.getWindow();
          window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        materialLockView.setOnPatternListener(new MaterialLockView.OnPatternListener(){
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String SimplePattern)
            {
					// No check is made here; every detected pattern moves on to confirmation.
					Intent i = new Intent(PatternLock.this,ConfirmPassword.class);
					i.putExtra("pattern", SimplePattern);
					startActivity(i);
					finish();
                   
                

                super.onPatternDetected(pattern, SimplePattern);
            }
        });
    }
}
