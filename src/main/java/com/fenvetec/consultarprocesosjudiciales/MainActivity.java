/*
 * Hosts the fragment container, an adaptive banner, a shared interstitial ad and the top options
 * menu. onCreate applies the theme, sets the layout, sizes and loads the banner, and starts
 * loading one interstitial into mInterstitialAd, which fragments later consume through
 * showInterstitial. Menu items open outside links, share the store link or replace the fragment in
 * fragmentContainerView. openCustomTab lets HomeFragment open help pages.
 */
package com.fenvetec.consultarprocesosjudiciales;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    /**
     * Toolbar color passed to every Custom Tab that openCustomTab opens.
     */
    int toolbarColor = Color.WHITE;
    /**
     * Store link appended to the share text in onOptionsItemSelected.
     */
    final String enlaceTienda = "https://play.google.com/store/apps/details?id=com.fenvetec.consultarprocesosjudiciales";
    private AdView adView;
    /**
     * Set by the load callback and cleared by showInterstitial or by a failed load; null means
     * there is nothing to show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        // The theme is applied before super.onCreate and setContentView so the layout and action
        // bar inflate with it.
        setTheme( R.style.Theme_ConsultarProcesosJudiciales );
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_main );

        // The initialization result is ignored; the ad loads below start without waiting for it.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete( InitializationStatus initializationStatus ) {
            }
        } );

        FrameLayout adContainerView = findViewById(R.id.frame_ad);

        // The banner is created in code, and its size must be set in loadBanner before loadAd, so
        // the order addView, loadBanner, loadAd matters.
        adView = new AdView(this);
        adView.setAdUnitId( getString( R.string.banner_adap ) );
        adContainerView.addView( adView );
        loadBanner();

        // One request object serves both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        // The load is asynchronous and runs once per activity creation; until onAdLoaded runs,
        // showInterstitial finds null and shows a toast.
        InterstitialAd.load( this,"ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded( @NonNull InterstitialAd interstitialAd ) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i( TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i( TAG, loadAdError.getMessage() );
                        // Leaves the field null, so fragments that ask for an ad get the toast
                        // instead.
                        mInterstitialAd = null;
                    }
                } );

    }

    private void loadBanner() {

        AdSize adSize = getAdSize();

        adView.setAdSize( adSize );

    }

    /**
     * Converts the screen width to density-independent pixels, the unit the adaptive banner call
     * takes. For example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to
     * 392.
     */
    private AdSize getAdSize() {

        // Toma el ancho de pantalla en píxeles y lo divide por la densidad
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics( outMetrics );

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) ( widthPixels / density );

        // Tamaño del banner adaptativo
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth );
    }

    /**
     * Fragments call this from onCreateView. If the ad hasn't loaded yet, failed to load or was
     * already shown, only a toast appears.
     */
    protected void showInterstitial() {
        // Mostrar el anuncio si se ha cargado
        if( mInterstitialAd != null ) {
            mInterstitialAd.show( MainActivity.this );
            // An interstitial can be shown only once.
            mInterstitialAd = null;

        } else {
            Toast.makeText( MainActivity.this, "Ad did not load", Toast.LENGTH_SHORT ).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_superior, menu );
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {

        // The id is compared against four menu ids, and true is returned for every item, even
        // unmatched ones, so nothing reaches the superclass handler.
        int id = item.getItemId();

        if( id == R.id.privacidad ) {
            startActivity( new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "https://www.ayuda.example/p/politica-de-privacidad.html" ) ) );

        }else if( id == R.id.acerca ) {
            // The class-based replace lets the manager create the fragment; each selection pushes
            // a new back-stack entry, so Back walks through earlier screens.
            getSupportFragmentManager().beginTransaction()
                    .replace( R.id.fragmentContainerView, InformacionFragment.class,null)
                    .setReorderingAllowed( true )
                    .addToBackStack( null ) // name can be null
                    .commit();
        }else if( id == R.id.regresar ) {
            // Home is shown by pushing a new HomeFragment rather than popping the back stack, so
            // earlier screens stay reachable with Back.
            getSupportFragmentManager().beginTransaction()
                    .replace( R.id.fragmentContainerView, HomeFragment.class,null)
                    .setReorderingAllowed( true )
                    .addToBackStack( null ) // name can be null
                    .commit();
        }else if( id == R.id.compartir ) {

            // The plain-text share goes through a chooser, so the user picks the target app each
            // time.
            Intent intent = new Intent( Intent.ACTION_SEND );
            intent.setType( "text/plain" );
            intent.putExtra( Intent.EXTRA_TEXT, "Descarga esta app para consultar procesos judiciales en Colombia: " + enlaceTienda);
            startActivity( Intent.createChooser( intent, "Comparte con..." ) );
        }

        return true;
    }

    /**
     * HomeFragment passes in a help page address, which opens in a Custom Tab rather than in a
     * WebView.
     */
    protected void openCustomTab( String ruta ) {

        //CREAR PARAMETROS PARA LOS COLORES PERSONALIZADOS PARA LA BARRA SUPERIOR
        CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor) //INSERTAR EL VALOR DE COLOR PARA LA BARRA DE HERRAMIENTAS
                .build();

        //CREAR INTENT PERSONALIZADO
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The SYSTEM scheme follows the device's light or dark setting; only default params are
        // given, so the same toolbarColor applies in both.
        CustomTabsIntent customTabsIntent = builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
                .setDefaultColorSchemeParams(colorSchemeParams) //ASIGNAR PARAMETROS DE COLOR
                .build();

        //AGREGAR REFERRER
        customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER,
                Uri.parse("android-app://" + this.getPackageName()));

        customTabsIntent.launchUrl(this, Uri.parse(ruta));
    }
}
