/*
 * Hosts the drawing screen: a MyView canvas found as R.id.can, a ten-button colour palette toggled
 * by func, and an options menu that saves, clears, switches canvas backgrounds or ends with a
 * result. The canvas theme arrives as the "id" extra and is applied in onCreate. Each theme menu
 * item updates theme_id, and choosing paint mode hands it back through setResult. Saving snapshots
 * the canvas drawing cache into b, asks for the storage permission and shows a name dialog, whose
 * button writes b as a JPEG under Swirl_photos on external storage and then loads an interstitial
 * ad. Back presses go through a confirmation dialog instead of closing the screen.
 */
package com.abc.gaurav.swirl;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    MyView v;
    /**
     * Matched in onRequestPermissionsResult; replies to any other request code go to super.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    /**
     * Canvas snapshot taken from the view's drawing cache on each save; the previous one is
     * recycled before a new capture, and the name dialog writes it out.
     */
    Bitmap b;
    /**
     * Opened and closed inside the name dialog's click handler, once per save.
     */
    FileOutputStream fos;
    InterstitialAd mInterstitialAd;
    int theme_flag=0;
    /**
     * 0 while the palette buttons are hidden, 1 while shown; func flips it both ways.
     */
    int palette_shown=0;
    Random  rg=new Random();
    /**
     * Loaded at the end of onCreate; the menu titles and both dialogs use it, so none of them may
     * be built earlier.
     */
    Typeface tf;
    /**
     * Holds the last file name typed in the save dialog; being static, it is shared by all
     * instances of this class.
     */
    static String name;
    EditText edt;
    /**
     * Both dialogs are rebuilt from scratch each time: Name_dialog on every save, Mydialog on
     * every back press.
     */
    Dialog Name_dialog,Mydialog;
    /**
     * Current background theme from 1 to 6. It starts at 4 (plain white) but is overwritten by the
     * "id" extra in onCreate.
     */
    int theme_id=4;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Each top-level item, and each item of its submenu, gets its title rebuilt as a
        // SpannableString with small text size, black colour and the typeface tf.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);

            //for applying a font to subMenuItem
            SubMenu subMenu = mi.getSubMenu();
            // Submenu items are styled before their parent item; a null or empty submenu is
            // skipped.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // getTitle().toString() yields plain text, so the three spans set here are the
                    // only styling the new title carries.
                    SpannableString spannableString = new SpannableString(subMenuItem.getTitle().toString());
                    spannableString.setSpan(new TextAppearanceSpan(this, android.R.style.TextAppearance_Small), 0, spannableString.length(), 0);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spannableString.length(), 0);
                    spannableString.setSpan(new CustomTypefaceSpan("", tf), 0, subMenuItem.getTitle().toString().length(), 0);
                    subMenuItem.setTitle(spannableString);
                }
            }

            SpannableString s = new SpannableString(mi.getTitle().toString());
            s.setSpan(new TextAppearanceSpan(this, android.R.style.TextAppearance_Small), 0, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s.length(), 0);
            s.setSpan(new CustomTypefaceSpan("", tf), 0, mi.getTitle().toString().length(), 0);
            mi.setTitle(s);
        }

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        // Only REQUEST_CODE_ASK_PERMISSIONS is handled here; every other code is passed on to
        // super.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission Denied
                    Toast.makeText(this, "Saving of Image Denied", Toast.LENGTH_SHORT).show();
                    // onOptionsItemSelected opens the name dialog without waiting for this answer,
                    // so the dialog is already up here. A denial or cancel closes it before
                    // anything can be saved, while a grant leaves it open.
                    Name_dialog.cancel();

                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    Button b8,black,lightB,baby_p,orng,purpl,pink,yellow,green,blue,red;
    @SuppressLint({"ResourceAsColor", "NewApi"})
    public void show_name_dialog()
    {
//====================================CUSTOM_NAME_DIALOG CODE_START========================================
        Name_dialog = new Dialog(MainActivity.this);
        // Removing the title bar lets name_dialog_layout fill the whole dialog.
        Name_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Name_dialog.setContentView(R.layout.name_dialog_layout);
        TextView tvv = Name_dialog.findViewById(R.id.textView4);
        // Kept in a field so the click listener below can read the typed text after the dialog
        // closes.
        edt=Name_dialog.findViewById(R.id.editText);
        Button btn33=Name_dialog.findViewById(R.id.button33);

        tvv.setTypeface(tf);
        btn33.setTypeface(tf);


//========================CUSTOM_NAME_DIALOG CODE_END==========================================

        btn33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The typed text is used as the file name unchanged; typing "sky" writes
                // Swirl_photos/sky.jpg under the external storage root.
                name=edt.getText().toString();
                Name_dialog.cancel();
                // Nothing is written and no ad is loaded unless external storage reports
                // MEDIA_MOUNTED; the dialog has already closed either way.
                if (android.os.Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED)) {

                    File f = new File(android.os.Environment
                            .getExternalStorageDirectory().getAbsolutePath(), "Swirl_photos");
                    // mkdirs also creates any missing parent folders and does nothing when the
                    // folder already exists.
                    f.mkdirs();

                    File fil = new File(f, name+".jpg");

                    try {
                        // For a name already in use, createNewFile returns false; the
                        // FileOutputStream below then truncates that file and overwrites it.
                        fil.createNewFile();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    try {
                        fos = new FileOutputStream(fil);
                        // Encodes the snapshot captured in onOptionsItemSelected as a JPEG at
                        // quality 95 out of 100.
                        b.compress(Bitmap.CompressFormat.JPEG, 95, fos);

                        fos.close();
                        Toast.makeText(MainActivity.this,
                                "Stored in " +
                                        "Internal storage/Swirl_photos/" + name,
                                Toast.LENGTH_SHORT).show();
                        // Turning the cache off after the write pairs with the off-then-on reset
                        // done before each capture.
                        MainActivity.this.v.setDrawingCacheEnabled(false);

                        // Asks the media scanner to index the new file so gallery apps can list
                        // it; the callback only logs the path and URI.
                        MediaScannerConnection.scanFile(MainActivity.this,
                                new String[] { fil.toString() },
                                null, new MediaScannerConnection.OnScanCompletedListener() {

                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.i("ExternalStorage", "Scanned " + path + ":");
                                        Log.i("ExternalStorage", "-> uri=" + uri);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //=======================    Ads Display   ==================================

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    // When the requested interstitial finishes loading, it is shown at once. Only
                    // onAdLoaded is overridden, so a load that fails shows nothing.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdLoaded() {
                            mInterstitialAd.show();
                        }
                    });

                }
            }
        });

        // The dialog is shown only after the button listener is attached.
        Name_dialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent i1;
        // Save: on API 23 and above, the storage permission is requested when missing. The code
        // carries on without waiting, so the name dialog opens while the permission prompt is
        // still pending.
        if (id == R.id.id1) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
                }
            }

            // Recycling the previous snapshot frees its pixel memory before a fresh capture
            // replaces it.
            if(b != null)
            {
                b.recycle();
                b = null;
            }

            // Turning the cache off and on again drops any stale cache, so getDrawingCache renders
            // the canvas as it looks now.
            v.setDrawingCacheEnabled(false);
            v.setDrawingCacheEnabled(true);
            b = v.getDrawingCache();
            show_name_dialog();
        }else if (id == R.id.blossomgreyid) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purewhite)));
            v.setBackground(getResources().getDrawable(R.drawable.blossomgrey_canvas));
            theme_id=5;
        }else if (id == R.id.bluematid) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.sea_green)));
            v.setBackground(getResources().getDrawable(R.drawable.bluemat_canvas));
            theme_id=6;
        }
        else if (id == R.id.got) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.sea_green)));
            v.setBackground(getResources().getDrawable(R.drawable.theme_four));
            theme_id=1;
        } else if (id == R.id.colorful) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.baby_pink)));
            v.setBackground(getResources().getDrawable(R.drawable.colorful_canvas));
            theme_id=2;
        } else if (id == R.id.crumble) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.smoke_grey)));
            v.setBackground(getResources().getDrawable(R.drawable.crumbled_canvas));
            theme_id=3;
        } else if (id == R.id.blank) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.newcolor)));
            v.setBackgroundColor(getResources().getColor(R.color.purewhite));
            theme_id=4;
        }
        else if (id == R.id.paintmode) {
            // Paint mode returns theme_id as the "id" extra of an Intent naming Paint, with
            // RESULT_OK, then finishes. The caller receives it only if it started this activity
            // for a result.
            i1=new Intent(this,Paint.class);
            i1.putExtra("id",theme_id);
            setResult(RESULT_OK,i1);
            finish();

        }else if (id == R.id.clearid) {
            // The menu's clear item calls endrawing, whereas the on-screen clear handler calls
            // Cclear.
            v.endrawing();
        }
        // Every item, recognised or not, is reported as handled, so super never sees any of them.
        return true;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar mytoolbar=findViewById(R.id.mCustomtoolbar);
        setSupportActionBar(mytoolbar);
        getSupportActionBar().setIcon(R.drawable.swirl_toolbar_logo);

        // v must be bound before the theme switch below sets its background.
        v=findViewById(R.id.can);

        // The ten palette buttons are bound once here; func and every colour handler toggle their
        // visibility as a group.
        pink=findViewById(R.id.button2);
        yellow=findViewById(R.id.button3);
        green=findViewById(R.id.button4);
        blue=findViewById(R.id.button5);
        red=findViewById(R.id.button6);
        black=findViewById(R.id.button7);
        b8=findViewById(R.id.button8);

        //===========   Extra buttons   =============
        lightB=findViewById(R.id.button37);
        baby_p=findViewById(R.id.button38);
        orng=findViewById(R.id.button39);
        purpl=findViewById(R.id.button40);
//=================================================

        theme_id= getIntent().getExtras().getInt("id");
        // getExtras() returns null for an Intent without extras, so the launching Intent must
        // carry a Bundle. A missing "id" key reads as 0, which matches no case: the layout's own
        // background and toolbar colour stay, and theme_id becomes 0.
        switch (theme_id)
        {
            case 1: v.setBackground(getResources().getDrawable(R.drawable.theme_four));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.sea_green)));

                v.invalidate();
                break;

            case 2:v.setBackground(getResources().getDrawable(R.drawable.colorful_canvas));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.baby_pink)));

                v.invalidate();
                break;

            case 3:v.setBackground(getResources().getDrawable(R.drawable.crumbled_canvas));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.smoke_grey)));

                v.invalidate();
                break;

            // Theme 4 uses a solid white colour rather than a drawable, matching the blank menu
            // item.
            case 4:v.setBackgroundColor(getResources().getColor(R.color.purewhite));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.newcolor)));

                v.invalidate();
                break;

            // Themes 5 and 6 set the same backgrounds and toolbar colours as the blossomgrey and
            // bluemat menu items.
            case 5:v.setBackground(getResources().getDrawable(R.drawable.blossomgrey_canvas));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.purewhite)));
                break;

            case 6:v.setBackground(getResources().getDrawable(R.drawable.bluemat_canvas));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.sea_green)));
                break;
        }


        //====== custom font ======
        tf = Typeface.createFromAsset(getAssets(),"fonts/Bubblegum.ttf");
        //====== ADds  ============
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before any loadAd call, and the first such call happens in
        // the save dialog.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000~0000000000");

    }
//==================================================================================================


    public void func(View v2)
    {
    // The first tap attaches one shared scale animation to all ten buttons and shows them; the
    // next tap hides them without animating.
    if(palette_shown==0)
    {

         // setAnimation only attaches the animation to each button; it plays when the newly
         // visible buttons are drawn.
         Animation obj= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
         pink.setAnimation(obj);
         yellow.setAnimation(obj);
         green.setAnimation(obj);
         blue.setAnimation(obj);
         red.setAnimation(obj);
         black.setAnimation(obj);
         lightB.setAnimation(obj);
         baby_p.setAnimation(obj);
         orng.setAnimation(obj);
         purpl.setAnimation(obj);

        palette_shown=1;
        pink.setVisibility(View.VISIBLE);
        yellow.setVisibility(View.VISIBLE);
        green.setVisibility(View.VISIBLE);
        blue.setVisibility(View.VISIBLE);
        black.setVisibility(View.VISIBLE);
        red.setVisibility(View.VISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.VISIBLE);
        baby_p.setVisibility(View.VISIBLE);
        orng.setVisibility(View.VISIBLE);
        purpl.setVisibility(View.VISIBLE);
        //==================================
    }

    else if(palette_shown==1)
    {
        // Hiding sets palette_shown back to 0, so the next tap takes the show branch again.
        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }
}

    /**
     * Each color handler spins its own button, sets the color on the canvas, hides all ten buttons
     * and resets palette_shown to 0 so the next func call shows the palette again.
     */
    public void onblack(View view)
    {
        // A fresh rotateonly animation is loaded on each tap and started on the tapped button
        // before all ten buttons are hidden.
        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        black.startAnimation(obj2);
        v.Cblack();
        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }
    /**
     * Same steps as onblack, applied to the blue button and Cblue.
     */
    public void onblue(View view) {
        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        blue.startAnimation(obj2);
        v.Cblue();
        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }

    /**
     * Same steps as onblack for yellow. Any button added to the palette must also join this hide
     * list, or it would stay visible after a pick.
     */
    public void onyellow(View view) {

        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        yellow.startAnimation(obj2);

        v.Cyellow();
        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }

    /**
     * Same steps as onblack for pink; the tapped button is hidden along with the other nine.
     */
    public void onpink(View view) {
        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        pink.startAnimation(obj2);
        v.Cpink();
        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

//====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //================================
        palette_shown=0;
    }

    /**
     * Same steps as onblack for red, calling Cred on the canvas.
     */
    public void onred(View view) {
        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        red.startAnimation(obj2);
        v.Cred();

        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }

    /**
     * Same steps as onblack for green, calling Cgreen on the canvas.
     */
    public void ongreen(View view) {

        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        green.startAnimation(obj2);

        v.Cgreen();
        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }


//===========================  Extra funtions   ========================


public void onlight_blue(View view)
{

    // The four extra colours below follow the same steps as the original six; their canvas calls
    // use the lower-case names clight_blue, cbaby_pink, corange and cpurple.
    Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
    lightB.startAnimation(obj2);
    v.clight_blue();
    pink.setVisibility(View.INVISIBLE);
    yellow.setVisibility(View.INVISIBLE);
    green.setVisibility(View.INVISIBLE);
    blue.setVisibility(View.INVISIBLE);
    black.setVisibility(View.INVISIBLE);
    red.setVisibility(View.INVISIBLE);

    //====================extra buttons
    lightB.setVisibility(View.INVISIBLE);
    baby_p.setVisibility(View.INVISIBLE);
    orng.setVisibility(View.INVISIBLE);
    purpl.setVisibility(View.INVISIBLE);
    //==================================
    palette_shown=0;

}

    /**
     * Spins baby_p, calls cbaby_pink and hides the whole palette.
     */
    public void onbaby_pink(View view)
    {

        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        baby_p.startAnimation(obj2);
        v.cbaby_pink();

        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;
    }


    /**
     * Spins orng, calls corange and hides the whole palette.
     */
    public void onorange(View view)
    {

        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        orng.startAnimation(obj2);

        v.corange();

        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //====================extra buttons
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;

    }


    /**
     * Spins purpl, calls cpurple and hides the whole palette; palette_shown is reset last, as in
     * every colour handler.
     */
    public void onpurple(View view)
    {
        Animation obj2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotateonly);
        purpl.startAnimation(obj2);

        v.cpurple();

        pink.setVisibility(View.INVISIBLE);
        yellow.setVisibility(View.INVISIBLE);
        green.setVisibility(View.INVISIBLE);
        blue.setVisibility(View.INVISIBLE);
        black.setVisibility(View.INVISIBLE);
        red.setVisibility(View.INVISIBLE);

        //==========================================
        lightB.setVisibility(View.INVISIBLE);
        baby_p.setVisibility(View.INVISIBLE);
        orng.setVisibility(View.INVISIBLE);
        purpl.setVisibility(View.INVISIBLE);
        //==================================
        palette_shown=0;

    }


    /**
     * Clicking clear calls Cclear on the canvas; the palette's visibility state is left unchanged.
     */
    public void clear(View view)
    {
        v.Cclear();
    }

    @Override
    public void onBackPressed()
    {
        // Back never closes the screen directly; leaving goes through the dialog's exit button
        // only.
        CustomDialog();
    }



    public void CustomDialog()
    {
  //================= BACK_PRESSED CODE____START=============================

        Mydialog = new Dialog(MainActivity.this);
           Mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // custom_alert1 supplies both texts and both buttons; each gets tf, so onCreate must have
        // run first.
        Mydialog.setContentView(R.layout.custom_alert1);
        TextView tw1=Mydialog.findViewById(R.id.textView2);
        TextView tw2=Mydialog.findViewById(R.id.textView);

        Button btn1=Mydialog.findViewById(R.id.button);
        Button btn2=Mydialog.findViewById(R.id.button14);

        tw1.setTypeface(tf);
        tw2.setTypeface(tf);
        btn1.setTypeface(tf);
        btn2.setTypeface(tf);

        btn1.setEnabled(true);
        btn2.setEnabled(true);

//==================== BACK_PRESSED CODE____END=======================================


        btn1.setOnClickListener(new View.OnClickListener() {

            // btn1 only dismisses the dialog and leaves the drawing screen open.
            public void onClick(View v) {
                Mydialog.cancel();
            }
        });


        // btn2 is the only way out from the back dialog: it calls finish on Paint.fa and then
        // finishes this activity.
        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                Paint.fa.finish();
                finish();
            }

        });


        // Shown only after both listeners are attached, so either button works from the first tap.
        Mydialog.show();

    }


}
