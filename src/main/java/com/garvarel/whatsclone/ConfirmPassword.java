/*
 * Second step of setting an unlock pattern: the user redraws the pattern, and only if it equals
 * the one passed in the "pattern" extra is it saved under "pattern" in the "Password" preferences
 * before moving on to MainActivity. A mismatch marks the view wrong and leaves the screen open for
 * another try.
 */
package com.garvarel.whatsclone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.amnix.materiallockview.MaterialLockView;

import java.util.List;

public class ConfirmPassword extends AppCompatActivity {
    private MaterialLockView materialLockView;
    private String CorrectPattern = "123";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_password);
        Window window = this.getWindow();
          window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        materialLockView = (MaterialLockView)findViewById(R.id.pattern);
        materialLockView.setOnPatternListener(new MaterialLockView.OnPatternListener(){
            
            
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String SimplePattern)
            {
                // The first drawing arrives from PatternLock through the intent; without that
                // extra s is null and the comparison below throws.
                String s = getIntent().getStringExtra("pattern");
                if (s.equals(SimplePattern)){
					
					SharedPreferences ssh = getSharedPreferences("Password", MODE_PRIVATE);
					SharedPreferences.Editor e = ssh.edit();
				    e.putString("pattern", SimplePattern);
					e.commit();
                    materialLockView.setDisplayMode(MaterialLockView.DisplayMode.Correct);
                    Toast.makeText(ConfirmPassword.this, "Pattern is set", Toast.LENGTH_LONG).show();
					Intent i = new Intent(ConfirmPassword.this,MainActivity.class);
					startActivity(i);
					finish();
                }else{
                    materialLockView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                    Toast.makeText(ConfirmPassword.this, "incorrect pattern", Toast.LENGTH_LONG).show();
                }
                // The base listener is called after either branch, so it still runs once finish
                // has been requested.
                super.onPatternDetected(pattern, SimplePattern);
            }
        });
    }
}
