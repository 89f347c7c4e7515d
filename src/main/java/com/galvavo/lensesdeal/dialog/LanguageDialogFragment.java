/*
 * Preselects a radio button from the stored PREF_LANGUAGE value, read through LDPreferences with
 * "en" as the default. On Done it maps the checked button back to a language code for
 * LanguageListener. Whether Cancel shows comes from the FROM_SETTINGS argument, so the fragment
 * must be created through getInstance for onViewCreated to find its arguments. Every button
 * dismisses first; Cancel, or Done with no listener, has no other effect.
 */
package com.galvavo.lensesdeal.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.preferences.LDPreferences;

/**
 * Picks the app's language, English ("en") or Arabic ("ar"), starting from the stored one. Done
 * closes the dialog, then hands the code to LanguageListener, which stores it. Opened from
 * Settings it also has Cancel; on first run a language must be picked.
 */
public class LanguageDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface LanguageListener {
        void onDoneClick(String languageCode);
    }

    public static final String TAG = LanguageDialogFragment.class.getCanonicalName();
    private static final String FROM_SETTINGS = "FROM_SETTINGS";

    private RadioGroup rgLanguage;
    private LanguageListener languageListener = null;

    /**
     * Storing the flag in the arguments bundle keeps it across re-creation of the fragment, unlike
     * the listener field.
     */
    public static LanguageDialogFragment getInstance(boolean fromSettings) {
        LanguageDialogFragment fragment = new LanguageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_SETTINGS, fromSettings);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_language, container);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String language = LDPreferences.getInstance(getActivity()).getString(LDPreferences.PREF_LANGUAGE, "en");
        rgLanguage = view.findViewById(R.id.rgLanguage);
        // Only the exact value "ar" selects Arabic; "en" or any other stored value selects
        // English.
        rgLanguage.check(language.equals("ar") ? R.id.rbArabic : R.id.rbEnglish);

        view.findViewById(R.id.btnDone).setOnClickListener(this);
        View btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        // GONE rather than INVISIBLE, so when fromSettings is false the hidden Cancel takes no
        // space in the layout.
        btnCancel.setVisibility(getArguments().getBoolean(FROM_SETTINGS) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btnDone && languageListener != null) {
            // Anything but rbArabic being checked, including no selection (id -1), yields "en".
            languageListener.onDoneClick(rgLanguage.getCheckedRadioButtonId() == R.id.rbArabic ? "ar" : "en");
        }
    }

    public void setLanguageListener(LanguageListener languageListener) {
        this.languageListener = languageListener;
    }
}
