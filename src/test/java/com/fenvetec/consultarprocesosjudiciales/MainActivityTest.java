/*
 * Starts a fresh resumed MainActivity under Robolectric before each test, then works it through
 * taps, menu picks and back presses. Each helper idles the main looper after its action, so posted
 * work such as fragment transactions runs before the checks. Screens are checked by the fragment
 * in fragmentContainerView and the back-stack count; links, by the next intent the activity
 * started. The ad classes here fail every interstitial load, so most tests see the no-ad toast;
 * one test puts a loaded interstitial into the private field first.
 */
package com.fenvetec.consultarprocesosjudiciales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs each job from MainActivity as a user would: taps, menu items and the back key. */
@RunWith( RobolectricTestRunner.class )
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup runs create, start, postCreate, resume and visible, so views are attached and can
        // be measured before any test reads isShown or a height.
        controller = Robolectric.buildActivity( MainActivity.class ).setup();
        activity = controller.get();
    }

    private Fragment shown() {
        // The fragment in this container is the screen currently shown.
        return activity.getSupportFragmentManager().findFragmentById( R.id.fragmentContainerView );
    }

    private int backStack() {
        // Zero means no screen was pushed over the first home.
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Without idling, a back press that pops a fragment may not yet show in shown().
        shadowOf( Looper.getMainLooper() ).idle();
    }

    private void tap( int id ) {
        activity.findViewById( id ).performClick();
        shadowOf( Looper.getMainLooper() ).idle();
    }

    private void pick( int menuItem ) {
        // Hands the item to the activity as if the user chose it from the options menu.
        shadowOf( activity ).clickMenuItem( menuItem );
        shadowOf( Looper.getMainLooper() ).idle();
    }

    @Test
    @Config( qualifiers = "xxhdpi" )
    public void startShowsHomeBannerAndMenu() {
        assertEquals( R.style.Theme_ConsultarProcesosJudiciales,
                (int) shadowOf( activity ).callGetThemeResId() );
        assertTrue( shown() instanceof HomeFragment );
        for( int id : new int[]{ R.id.cedula, R.id.radicado, R.id.guia } ) {
            View button = activity.findViewById( id );
            // isShown alone does not prove layout; a height above zero shows the button was
            // measured and laid out.
            assertTrue( button.isShown() && button.getHeight() > 0 );
        }
        // The banner is expected as the only or first child of frame_ad.
        AdView banner = (AdView) ( (FrameLayout) activity.findViewById( R.id.frame_ad ) ).getChildAt( 0 );
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The banner width in dp is the screen width in pixels over density, truncated: 1080
        // pixels at density 3.0 gives 360.
        assertEquals( (int) ( metrics.widthPixels / metrics.density ), banner.getAdSize().getWidth() );
        // Lets any posted menu preparation run before the toolbar menu is read.
        shadowOf( Looper.getMainLooper() ).idle();
        Menu menu = ( (Toolbar) activity.findViewById( androidx.appcompat.R.id.action_bar ) ).getMenu();
        // Exactly four items, each checked visible below.
        assertEquals( 4, menu.size() );
        for( int id : new int[]{ R.id.privacidad, R.id.acerca, R.id.regresar, R.id.compartir } ) {
            assertTrue( menu.findItem( id ).isVisible() );
        }
    }

    /** Taps a home button and checks the query screen, its ad toast, its dialog and its page. */
    private void openQuery( int button, Class<?> screen, int webViewId, String url ) {
        tap( button );
        assertTrue( screen.isInstance( shown() ) );
        // One entry means the query screen was pushed with addToBackStack over home.
        assertEquals( 1, backStack() );
        // No interstitial is loaded by default, so the tap shows this toast instead.
        assertEquals( "Ad did not load", ShadowToast.getTextOfLatestToast() );
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue( dialog.isShowing() );
        assertEquals( "Cargando...",
                ( (TextView) dialog.findViewById( androidx.appcompat.R.id.alertTitle ) ).getText().toString() );
        WebView webView = activity.findViewById( webViewId );
        assertEquals( url, shadowOf( webView ).getLastLoadedUrl() );
        assertTrue( webView.getSettings().getJavaScriptEnabled() );
        assertTrue( webView.getSettings().getDomStorageEnabled() );
        WebViewClient client = shadowOf( webView ).getWebViewClient();
        // Finishing the page must hide the loading dialog.
        client.onPageFinished( webView, url );
        assertFalse( dialog.isShowing() );
        // A redirect starts a page again, and the dialog with it.
        client.onPageStarted( webView, url, null );
        assertTrue( dialog.isShowing() );
    }

    @Test
    public void cedulaOpensItsQueryPage() {
        // The WebView id is taken as it stands in the layout.
        openQuery( R.id.cedula, CedulaFragment.class, R.id.webvie,
                "https://procesojudicial.ramajudicial.gov.co/Justicia21/Administracion/Ciudadanos/frmConsulta" );
        // Rotating while the page loads takes the old screen's dialog away with it.
        Dialog loading = ShadowDialog.getLatestDialog();
        // recreate destroys the activity and builds a new one, so any dialog still showing from
        // the old one must be gone.
        controller.recreate();
        assertFalse( loading.isShowing() );
    }

    @Test
    public void aLoadedInterstitialShowsOnce() throws Exception {
        // An array lets the anonymous ad below count calls, since a captured local must be
        // effectively final.
        int[] shows = { 0 };
        // The private field is set by reflection so the next tap finds a loaded ad.
        Field loaded = MainActivity.class.getDeclaredField( "mInterstitialAd" );
        loaded.setAccessible( true );
        loaded.set( activity, new InterstitialAd() {
            @Override
            public void show( Activity host ) {
                shows[ 0 ]++;
            }
        } );
        tap( R.id.cedula );
        // With an ad loaded, the first tap shows it, and no toast appears.
        assertNull( ShadowToast.getTextOfLatestToast() );
        back();
        tap( R.id.cedula );
        // show ran once, so the second tap found no ad and fell back to the toast; the loaded ad
        // is used only once.
        assertEquals( 1, shows[ 0 ] );
        assertEquals( "Ad did not load", ShadowToast.getTextOfLatestToast() );
    }

    @Test
    public void radicadoOpensItsQueryPage() {
        openQuery( R.id.radicado, RadicadoFragment.class, R.id.webview,
                "https://consultaprocesos.ramajudicial.gov.co/Procesos/NumeroRadicacion" );
    }

    @Test
    public void guiaOpensACustomTab() {
        tap( R.id.guia );
        // getNextStartedActivity removes and returns the oldest started intent not yet read.
        Intent intent = shadowOf( activity ).getNextStartedActivity();
        assertEquals( Intent.ACTION_VIEW, intent.getAction() );
        assertEquals( "https://www.ayuda.example/2019/10/consultar-procesos-judiciales-cedula.html",
                intent.getDataString() );
        // Only the session key is checked, not its value.
        assertTrue( intent.hasExtra( CustomTabsIntent.EXTRA_SESSION ) );
        assertEquals( Uri.parse( "android-app://com.fenvetec.consultarprocesosjudiciales" ),
                intent.getParcelableExtra( Intent.EXTRA_REFERRER ) );
        // 0 is the fallback if the extra is missing; since white is not 0, a missing color fails.
        assertEquals( Color.WHITE, intent.getIntExtra( CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0 ) );
    }

    @Test
    public void privacidadOpensThePolicy() {
        pick( R.id.privacidad );
        Intent intent = shadowOf( activity ).getNextStartedActivity();
        assertEquals( Intent.ACTION_VIEW, intent.getAction() );
        assertEquals( "https://www.ayuda.example/p/politica-de-privacidad.html", intent.getDataString() );
    }

    @Test
    public void acercaShowsInformacion() {
        pick( R.id.acerca );
        assertTrue( shown() instanceof InformacionFragment );
        assertEquals( 1, backStack() );
        // The disclaimer text is expected as the first child of the fragment's root view.
        TextView text = (TextView) ( (ViewGroup) shown().getView() ).getChildAt( 0 );
        assertEquals( activity.getString( R.string.disclaimer_txt ), text.getText().toString() );
        assertTrue( text.isShown() );
    }

    @Test
    public void regresarShowsANewHome() {
        Fragment home = shown();
        pick( R.id.regresar );
        assertTrue( shown() instanceof HomeFragment );
        // assertNotSame shows regresar put in a new HomeFragment instead of reusing the first one,
        // and pushed it onto the back stack.
        assertNotSame( home, shown() );
        assertEquals( 1, backStack() );
    }

    @Test
    public void compartirOffersAChooser() {
        pick( R.id.compartir );
        Intent chooser = shadowOf( activity ).getNextStartedActivity();
        assertEquals( Intent.ACTION_CHOOSER, chooser.getAction() );
        assertEquals( "Comparte con...", chooser.getStringExtra( Intent.EXTRA_TITLE ) );
        // The chooser wraps the actual share intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra( Intent.EXTRA_INTENT );
        assertEquals( Intent.ACTION_SEND, send.getAction() );
        assertEquals( "text/plain", send.getType() );
        // The share text must end with the activity's store link.
        assertTrue( send.getStringExtra( Intent.EXTRA_TEXT ).endsWith( activity.enlaceTienda ) );
    }

    @Test
    public void backFromAQueryRebuildsAWorkingHome() {
        tap( R.id.cedula );
        // Popping the query restores home; the radicado tap below then checks its buttons still
        // work after the pop.
        back();
        assertTrue( shown() instanceof HomeFragment );
        assertEquals( 0, backStack() );
        tap( R.id.radicado );
        assertTrue( shown() instanceof RadicadoFragment );
    }

    @Test
    public void backRetracesTheMenuScreens() {
        // Kept so the last check can compare instances; Fragment equality is identity.
        Fragment home = shown();
        pick( R.id.acerca );
        pick( R.id.regresar );
        // Back from the second home returns to Informacion, then back again must return the very
        // first home, not a copy.
        back();
        assertTrue( shown() instanceof InformacionFragment );
        back();
        assertEquals( home, shown() );
    }
}
