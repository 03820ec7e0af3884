/*
 * Loads the court's search-by-case-number page in a WebView behind a non-cancellable loading
 * dialog. Each time the view is created, it first requests an interstitial from MainActivity and
 * then shows the dialog. A WebViewClient ties the dialog to page start and finish before the page
 * loads. The dialog field links onCreateView, the client callbacks and onDestroyView.
 */
package com.fenvetec.consultarprocesosjudiciales;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvetec.consultarprocesosjudiciales.databinding.FragmentRadicadoBinding;

public class RadicadoFragment extends Fragment {

    private FragmentRadicadoBinding binding;
    private AlertDialog dialog;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {

        // The binding is held only so onDestroyView can release it while the fragment stays on the
        // back stack.
        binding = FragmentRadicadoBinding.inflate( inflater, container, false );
        View root = binding.getRoot();

        showAds();

        //-----MOSTRAR DIALOGO MIENTRAS SE CARGA WEBVIEW
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Cargando...");
        builder.setMessage("Por favor espere...");
        // Not cancellable, so the dialog closes only through onPageFinished or onDestroyView.
        builder.setCancelable(false);
        dialog = builder.create();
        // The dialog is shown before loadUrl so the first load is covered at once; the later show
        // from onPageStarted does nothing while it is already visible.
        dialog.show();

        WebView webView = root.findViewById(R.id.webview);

        // The client is installed before loadUrl so links load in this WebView and each new page
        // shows the dialog again until onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted( WebView view, String url, Bitmap favicon ) {
                // Mostrar el AlertDialog cuando la carga de la página inicie
                dialog.show();
            }

            @Override
            public void onPageFinished( WebView view, String url ) {
                // Ocultar el AlertDialog cuando la carga de la página haya finalizado
                dialog.dismiss();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowContentAccess(true);
        // Multiple windows are off, so windows that scripts open automatically load in this same
        // WebView.
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDatabaseEnabled(true);

        webSettings.setAllowFileAccessFromFileURLs(true);

        webView.loadUrl("https://consultaprocesos.ramajudicial.gov.co/Procesos/NumeroRadicacion");

        return root;
    }

    /**
     * The cast requires MainActivity as host. After the single loaded interstitial is shown once,
     * later view creations only trigger its toast.
     */
    private void showAds() {

        MainActivity activity = (MainActivity)getActivity();
        activity.showInterstitial();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No onPageFinished can arrive after the view is destroyed, so the dialog is dismissed
        // here to keep it from covering the next screen.
        dialog.dismiss();
        binding = null;
    }
}
