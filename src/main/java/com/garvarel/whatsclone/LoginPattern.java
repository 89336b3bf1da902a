/*
 * Gate screen that asks for the saved unlock pattern before MainActivity. With no "pattern" key in
 * the "Password" preferences it forwards to MainActivity right away. Otherwise each drawing is
 * compared with the saved string: a match opens MainActivity with a welcome toast, and a mismatch
 * marks the view wrong and keeps the screen open.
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

public class LoginPattern extends AppCompatActivity {
    private MaterialLockView materialLockView;
     SharedPreferences.Editor e ; 
	SharedPreferences ssh;
    private String CorrectPattern = "123";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pattern);	
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        materialLockView = (MaterialLockView) findViewById(R.id.pattern);
		
		ssh = getSharedPreferences("Password", MODE_PRIVATE);
		e = ssh.edit();
		// finish does not return from onCreate, so the listener below is still attached while this
		// screen closes.
		if (!ssh.contains("pattern")){
			Intent i = new Intent(this,MainActivity.class);
					startActivity(i);
					finish();
		}
        materialLockView.setOnPatternListener(new MaterialLockView.OnPatternListener(){
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String SimplePattern)
            {
				   String s = ssh.getString("pattern", "");
					
					if(s.equals(SimplePattern)){
						Intent i = new Intent(LoginPattern.this,MainActivity.class);
					startActivity(i);
					finish();
                    // These lines still run after finish, which only schedules the close.
                    materialLockView.setDisplayMode(MaterialLockView.DisplayMode.Correct);
					// Read through resources, so the welcome text follows the locale that
					// ChangeLanguage set.
					String text = getString(R.string.welcome);
                    Toast.makeText(LoginPattern.this,text,  Toast.LENGTH_LONG).show();
					
						
					}
					else{
                    materialLockView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                    Toast.makeText(LoginPattern.this, "INCORRECT PATTERN", Toast.LENGTH_LONG).show();
					}
               

                super.onPatternDetected(pattern, SimplePattern);
            }
        });
    }
    }
