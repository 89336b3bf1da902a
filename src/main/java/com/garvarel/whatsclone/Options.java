/*
 * Settings screen tying the lock toggle to the saved pattern. The toggle starts checked when a
 * pattern exists; switching it off deletes the pattern, and switching it on sends the user to
 * PatternLock to draw a new one. The password row opens PatternLock only while the toggle reads
 * on, and otherwise explains in a dialog that the lock must be enabled. The language, about and
 * close rows open ChangeLanguage or About or just close, and every row that navigates also
 * finishes this screen.
 */
package com.garvarel.whatsclone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

public class Options extends Activity {
	SharedPreferences.Editor e ; 
	SharedPreferences ssh;
	ToggleButton toogle;
	TextView password,about,language,close,rate;
	ListView l1;
	private Context context;
	AlertDialog alertDialog;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_options);	
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


		  ssh =getSharedPreferences("Password", MODE_PRIVATE);
		  e = ssh.edit();
		  toogle = (ToggleButton) findViewById(R.id.toggleButton);
		  
		if (ssh.contains("pattern")){
			toogle.setChecked(true);
		}
		password = (TextView) findViewById(R.id.textView15);
		about = (TextView)findViewById(R.id.textView18);
		language  = (TextView)findViewById(R.id.textView17);
		close = (TextView)findViewById(R.id.textView20);
		
		

		password.setOnClickListener(new View.OnClickListener() {

				public void onClick(View p1) {
					// Decides by the toggle's shown label, so it depends on the off label being
					// exactly OFF.
					if (toogle.getText().toString().equals("OFF")){
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Options.this);

						alertDialogBuilder.setMessage( "Due to security reason You have to"+ "enable the password");
						alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {

									// alertDialog is assigned before show, so this dismiss reaches
									// the dialog currently on screen.
									alertDialog.dismiss();
									
								}

							});


						// create alert dialog
						alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();
						

					}else{
					Intent i = new Intent(Options.this, PatternLock.class);

		  			startActivity(i);
					finish();

				
				
			}}
		});  
		
		
			close.setOnClickListener(new View.OnClickListener() {

				public void onClick(View p1) {

					finish();

				
			}
		}); 
		
		language.setOnClickListener(new View.OnClickListener() {

				public void onClick(View p1) {
					Intent i = new Intent(Options.this, ChangeLanguage.class);
                            i.putExtra("status","update");
							
		  			startActivity(i);
					finish();

			
			}
		});  
		
			about.setOnClickListener(new View.OnClickListener() {

				public void onClick(View p1) {
					Intent i = new Intent(Options.this, About.class);


		  			startActivity(i);
					finish();


			}
		});  	
		
		

		// ToggleButton flips its checked state and label before this listener runs, so the label
		// already shows the new state: OFF means the user has just turned the lock off.
		toogle.setOnClickListener(new View.OnClickListener() {

				public void onClick(View p1) {
					if (toogle.getText().toString().equals("OFF")){
					
					e.remove("pattern").commit();
					}
					else{
						Intent i = new Intent(Options.this, PatternLock.class);


						startActivity(i);
						finish();
					}
			}
		});  	
		
	
				
		
	}

	

}
