/*
 * Main screen: shows its layout, sets the same status bar window flags as About, and fills the
 * options menu from R.menu.main. Of the menu items, only options and info are handled: they open
 * Options and ipage.
 */
package com.garvarel.whatsclone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the selection. Any other id falls through to
        // the AppCompatActivity default.
        if (item.getItemId() == R.id.options) {
            startActivity(new Intent(this, Options.class));
            return true;
        }
        if (item.getItemId() == R.id.info) {
            startActivity(new Intent(this, ipage.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
