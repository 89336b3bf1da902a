/*
 * Lets the user pick an interface language from a list and applies it to the app. A tap on row n
 * (1 to 52) shows a toast naming the language, stages the matching language code under "lang" in
 * the "Password" preferences, and calls setLocale. setLocale swaps the locale in the app's
 * resource configuration, opens LoginPattern and closes this screen. The editor e is created once
 * in onCreate and shared by every tap, and the commit at the end of the click handler writes
 * whatever the chosen branch staged. The codes are plain language codes with no region or script
 * attached.
 */
package com.garvarel.whatsclone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class ChangeLanguage extends AppCompatActivity {
      /**
       * Last locale built by setLocale, rebuilt from the code on each selection.
       */
      Locale myLocale;
	/**
	 * List bound to the view with id spinner1; its row positions select languages in the click
	 * handler below.
	 */
	ListView languageList;
	Button btn;
	/**
	 * Editor over the "Password" preferences, created once in onCreate, so every click stages into
	 * the same editor before the commit at the end of the handler.
	 */
	SharedPreferences.Editor e ; 
	SharedPreferences ssh;
	/**
	 * Interstitial ad read by showInterstitial.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Shows the interstitial only once it has finished loading; otherwise the call returns with no
	 * effect. mInterstitialAd must be assigned before this is called.
	 */
	private void showInterstitial() {
		
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState){ 
         super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
     	languageList =(ListView) findViewById(R.id.spinner1);
     	// Clearing the translucent-status flag and asking the window to draw system bar
     	// backgrounds lets the window paint the status bar itself instead of laying content under
     	// a translucent bar.
     	Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


       
// Same preferences file that LoginPattern, Options and ConfirmPassword use for the saved pattern,
// so the "lang" code sits beside the "pattern" key.
ssh =getSharedPreferences("Password", MODE_PRIVATE);
		  e = ssh.edit();
        // The tapped position, not the row text, decides the language, so the order of entries in
        // the list's data must stay in step with these branches.
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int new_position, long id) {
			
			// Position 0 and any position above 52 match no branch, so such a tap only reaches the
			// commit with nothing staged and the screen stays open. Example: a tap on row 3 toasts
			// Arabic, stages lang=ar and calls setLocale("ar").
			if(new_position==1)
			{
			Toast.makeText(arg0.getContext(), "You have selected Afrikaans" , Toast.LENGTH_SHORT).show();
			  // putString only stages the value in e; it reaches storage at the commit after the
			  // if chain.
			  e.putString("lang","af");  
			  // setLocale starts LoginPattern and calls finish, but finish only schedules the
			  // close, so control returns here and still reaches the commit below.
			  ChangeLanguage.this.setLocale("af");
			}
			else if(new_position==2)
			{
			Toast.makeText(arg0.getContext(), "You have selected Amharic" , Toast.LENGTH_SHORT).show();
			  e.putString("lang","am");  	  
			  ChangeLanguage.this.setLocale("am");
			}
			else if(new_position==3)
			{
			Toast.makeText(arg0.getContext(), "You have selected Arabic" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","ar");  
			  ChangeLanguage.this.setLocale("ar");		
			  
			}
			else if(new_position==4)
			{
			Toast.makeText(arg0.getContext(), "You have selected Armenian" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang","hy");  	
			  ChangeLanguage.this.setLocale("hy");
			}	
				else if(new_position==5)
			{
			Toast.makeText(arg0.getContext(), "You have selected Azerbaijani" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","az");  	
			  ChangeLanguage.this.setLocale("az");
			}	
			else if(new_position==6)
			{
			Toast.makeText(arg0.getContext(), "You have selected Basque" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","eu");  	
			  ChangeLanguage.this.setLocale("eu");
			}
			else if(new_position==7)
			{
			Toast.makeText(arg0.getContext(), "You have selected Belarusian" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","be");  	
			  ChangeLanguage.this.setLocale("be");
			}	
			else if(new_position==8)
			{
			Toast.makeText(arg0.getContext(), "You have selected Bangali" , Toast.LENGTH_SHORT).show();			
			  e.putString("lang","bn");  	
			  ChangeLanguage.this.setLocale("bn");
			}	
			else if(new_position==9)
			{
			Toast.makeText(arg0.getContext(), "You have selected Bulgarian" , Toast.LENGTH_SHORT).show();						
			e.putString("lang","bg");  	
			  ChangeLanguage.this.setLocale("bg");
			}	
			else if(new_position==10)
			{
			Toast.makeText(arg0.getContext(), "You have selected Catalan" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","ca");  	
			  ChangeLanguage.this.setLocale("ca");
			}	
			else if(new_position==11)
			{
			Toast.makeText(arg0.getContext(), "You have selected Chinese" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang","zh");  	
			  ChangeLanguage.this.setLocale("zh");
			}
			else if(new_position==12)
			{
			Toast.makeText(arg0.getContext(), "You have selected Croatian" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","hr");  		
			  ChangeLanguage.this.setLocale("hr");
			  
			}
			else if(new_position==13)
			{
			Toast.makeText(arg0.getContext(), "You have selected Czech" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","cs");  			 
			  ChangeLanguage.this.setLocale("cs");

			}	
			else if(new_position==14)
			{
			Toast.makeText(arg0.getContext(), "You have selected Danish" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","da");  		
			  ChangeLanguage.this.setLocale("da");
			}
			else if(new_position==15)
			{
			Toast.makeText(arg0.getContext(), "You have selected Dutch" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","nl");  		
			  ChangeLanguage.this.setLocale("nl");
			}	
			else if(new_position==16)
			{
			Toast.makeText(arg0.getContext(), "You have selected English" , Toast.LENGTH_SHORT).show();	
			 e.putString("lang", "en");  		
			  ChangeLanguage.this.setLocale("en");
			}	
			else if(new_position==17)
			{
			Toast.makeText(arg0.getContext(), "You have selected Estonian" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","et");	
			  ChangeLanguage.this.setLocale("et");
			  
			}else if(new_position==18)
			{
			Toast.makeText(arg0.getContext(), "You have selected Filipino" , Toast.LENGTH_SHORT).show();			
			 // "fil" is the one three-letter code in the chain; new Locale accepts it as given.
			 e.putString("lang", "fil");  	
			  ChangeLanguage.this.setLocale("fil");
			}	
			else if(new_position==19)
			{
			Toast.makeText(arg0.getContext(), "You have selected Finnish" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang", "fi");  	
			  ChangeLanguage.this.setLocale("fi");
			}	
			else if(new_position==20)
			{
			Toast.makeText(arg0.getContext(), "You have selected French" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","fr");  			
			  ChangeLanguage.this.setLocale("fr");
			}
			else if(new_position==21)
			{
			Toast.makeText(arg0.getContext(), "You have selected Galician" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","gl");  			
			  ChangeLanguage.this.setLocale("gl");
			}
			else if(new_position==22)
			{
			Toast.makeText(arg0.getContext(), "You have selected Georgian" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","ka");  			
			  ChangeLanguage.this.setLocale("ka");
			}
			else if(new_position==23)
			{
			Toast.makeText(arg0.getContext(), "You have selected German" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","de");  			
			  ChangeLanguage.this.setLocale("de");
			}
			else if(new_position==24)
			{
			Toast.makeText(arg0.getContext(), "You have selected Greek" , Toast.LENGTH_SHORT).show();	
			  e.putString("lang", "el");  	
			  ChangeLanguage.this.setLocale("el");
			}	
			else if(new_position==25)
			{
			Toast.makeText(arg0.getContext(), "You have selected Hindi" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","hi");  		
			  ChangeLanguage.this.setLocale("hi");
			}
			else if(new_position==26)
			{
			Toast.makeText(arg0.getContext(), "You have selected Hungarian" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang", "hu");  	
			  ChangeLanguage.this.setLocale("hu");
			}
			else if(new_position==27)
			{
			Toast.makeText(arg0.getContext(), "You have selected Icelandic" , Toast.LENGTH_SHORT).show();
			e.putString("lang","is");  			
			  ChangeLanguage.this.setLocale("is");
			}	
			else if(new_position==28)
			{
			Toast.makeText(arg0.getContext(), "You have selected Italian" , Toast.LENGTH_SHORT).show();	
			 e.putString("lang", "it");  	
			  ChangeLanguage.this.setLocale("it");
			}	
			else if(new_position==29)
			{
			Toast.makeText(arg0.getContext(), "You have selected Japanese" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","ja");  		
			  ChangeLanguage.this.setLocale("ja");
			}	
			else if(new_position==30)
			{
			Toast.makeText(arg0.getContext(), "You have selected Kannada" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","kn");  			
			  ChangeLanguage.this.setLocale("kn");
			}	
			else if(new_position==31)
			{
			Toast.makeText(arg0.getContext(), "You have selected Khmer" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang", "km");  	 
			  ChangeLanguage.this.setLocale("km");
			}	
			else if(new_position==32)
			{
			Toast.makeText(arg0.getContext(), "You have selected Korean" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","ko");
			 ChangeLanguage.this.setLocale("ko");  	 
			}	
			else if(new_position==33)
			{
			Toast.makeText(arg0.getContext(), "You have selected Kyrgyz" , Toast.LENGTH_SHORT).show();		
			 e.putString("lang", "ky");	 	
			 ChangeLanguage.this.setLocale("ky");
			}
			else if(new_position==34)
			{
			Toast.makeText(arg0.getContext(), "You have selected Lao" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","lo");		
			 ChangeLanguage.this.setLocale("lo");
			}
			else if(new_position==35)
			{
			Toast.makeText(arg0.getContext(), "You have selected Latvian" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","lv");
			 ChangeLanguage.this.setLocale("lv");	
			}
			else if(new_position==36)
			{
			Toast.makeText(arg0.getContext(), "You have selected Lithuanian" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang", "lt");	
			  ChangeLanguage.this.setLocale("lt");
			}
			else if(new_position==37)
			{
			Toast.makeText(arg0.getContext(), "You have selected Malay" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","ms");	
			  ChangeLanguage.this.setLocale("ms");
			}
			else if(new_position==38)
			{
			Toast.makeText(arg0.getContext(), "You have selected Malayalam" , Toast.LENGTH_SHORT).show();			
			  e.putString("lang", "ml");
			  ChangeLanguage.this.setLocale("ml");  			
			}
			else if(new_position==39)
			{
			Toast.makeText(arg0.getContext(), "You have selected Marathi" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","mr");
			 ChangeLanguage.this.setLocale("mr");
			}
			else if(new_position==40)
			{
			Toast.makeText(arg0.getContext(), "You have selected Mongolian" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","mn");
			  ChangeLanguage.this.setLocale("mn");
			
			}	else if(new_position==41)
			{
			Toast.makeText(arg0.getContext(), "You have selected Nepali" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","ne");					
			  ChangeLanguage.this.setLocale("ne");
			}
			else if(new_position==42)
			{
			Toast.makeText(arg0.getContext(), "You have selected Norwegian" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang", "no");	 
			  ChangeLanguage.this.setLocale("no");
			}
			else if(new_position==43)
			{
			Toast.makeText(arg0.getContext(), "You have selected Persian" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","fa");					
			  ChangeLanguage.this.setLocale("fa");
			}
			else if(new_position==44)
			{
			Toast.makeText(arg0.getContext(), "You have selected Romanian" , Toast.LENGTH_SHORT).show();
			e.putString("lang","ro");				
			  ChangeLanguage.this.setLocale("ro");
			}
			else if(new_position==45)
			{
			Toast.makeText(arg0.getContext(), "You have selected Russian" , Toast.LENGTH_SHORT).show();		
			  e.putString("lang", "ru");	
			  ChangeLanguage.this.setLocale("ru");	
			  		
			}
			else if(new_position==46)
			{
			Toast.makeText(arg0.getContext(), "You have selected Serbian" , Toast.LENGTH_SHORT).show();		
			e.putString("lang","sr");
			  ChangeLanguage.this.setLocale("sr");	
			}
			else if(new_position==47)
			{
			Toast.makeText(arg0.getContext(), "You have selected Spanish" , Toast.LENGTH_SHORT).show();			
			e.putString("lang","es");
			  ChangeLanguage.this.setLocale("es");
			}
			else if(new_position==48)
			{
			Toast.makeText(arg0.getContext(), "You have selected Swedish" , Toast.LENGTH_SHORT).show();
			e.putString("lang","sv");
			 ChangeLanguage.this.setLocale("sv");
			}
			else if(new_position==49)
			{
			Toast.makeText(arg0.getContext(), "You have selected Tamil" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","ta");
			  ChangeLanguage.this.setLocale("ta");	
			  		
			}
			else if(new_position==50)
			{
			Toast.makeText(arg0.getContext(), "You have selected Telugu" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","te");
			   ChangeLanguage.this.setLocale("te");
			}	
			else if(new_position==51)
			{
			Toast.makeText(arg0.getContext(), "You have selected Thai" , Toast.LENGTH_SHORT).show();		
			   e.putString("lang", "th");  
			   ChangeLanguage.this.setLocale("th");
			}
			else if(new_position==52)
			{
			Toast.makeText(arg0.getContext(), "You have selected Turkish" , Toast.LENGTH_SHORT).show();	
			e.putString("lang","tr");
			 ChangeLanguage.this.setLocale("tr");
			}

// Runs for every tap, after setLocale has already started LoginPattern; commit writes
// synchronously, so the chosen code is stored before this handler returns.
e.commit();

				
			}
        	
		});
		
    }
  
   
   
    /**
     * Applies lang by changing the app's resource configuration and then restarts the flow at
     * LoginPattern, so screens created afterwards load strings for the new locale. Screens already
     * open are not redrawn by this call.
     */
    public void setLocale(String lang) {

        // The one-argument constructor sets only the language, so "ar" gives a locale with no
        // country or variant and resource lookup matches language-only qualifiers.
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Sets the locale on the configuration, and updateConfiguration applies it, with the
        // current display metrics, to this app's resources for later string lookups.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // LoginPattern forwards at once to MainActivity when no pattern is saved, and asks for the
        // pattern otherwise.
        Intent refresh = new Intent(this, LoginPattern.class);
        startActivity(refresh);
        // Removes this screen from the back stack, so Back from LoginPattern does not return to
        // the language list.
        finish();

    }



   
}
