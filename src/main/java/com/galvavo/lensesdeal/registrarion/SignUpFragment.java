/*
 * Shows a registration form whose rows fade in one after another, gathers name, email, password,
 * mobile number, birth date and gender, and sends a sign-up request through the shared
 * ApiController. A tap on the create-account text runs preValidation, which fills the reused
 * Register object. signUp then shows a progress dialog and calls userSignUp. The result comes back
 * through SignUpListener, which is registered in onViewCreated and removed in onDestroy. On
 * success it marks the user as logged in, stores the customer data, clears the fields and leaves
 * the screen. showAnimation and hideAllViews work through the binding, so they need the view to
 * exist first.
 */
package com.galvavo.lensesdeal.registrarion;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentSignupBinding;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.post.LogIn;
import com.galvavo.lensesdeal.model.post.Register;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SignUpFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by the runnables, hideAllViews and initView, so none of these
     * may run before the view is inflated.
     */
    public static FragmentSignupBinding mBinding;
    public static final String TAG = "SignUpFragment";
    static final int DATE_DIALOG_ID = 999;
    /**
     * Starts at the current moment, holds the picked birth date, and seeds the date picker each
     * time it opens, so a reopened picker shows the last choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    private EditText edtFName, edtLName, edtEmail, edtPassword, edtMobileNumber;
    private Context mContext = null;
    /**
     * The gender id defaults to 2, the same value the btnLaterGender click passes, so a user who
     * never touches the gender buttons is sent as 2.
     */
    private int mYear, mMonth, mDay, mGenderId = 2;
    private Button btnMale, btnFeMale, btnLaterGender;
    private TextView tvCreateAccount;
    private Register mRegister = null;
    private String dateOfBirthStr = "";
    private LogIn mLogIn = null;
    private ApiController mApiController = null;
    private SignUpListener mSignUpListener = new SignUpListener();

    /**
     * Each Handler is bound to the looper of the thread that constructs the fragment; there is one
     * per row so each delayed post can be cancelled on its own in hideAllViews.
     */
    private Handler handler1 = new Handler();
    private Handler handler2 = new Handler();
    private Handler handler3 = new Handler();
    private Handler handler4 = new Handler();
    private Handler handler5 = new Handler();
    private Handler handler6 = new Handler();
    private Handler handler7 = new Handler();
    private Handler handler8 = new Handler();
    private Handler handler9 = new Handler();
    private Handler handler10 = new Handler();
    private Handler handler11 = new Handler();
    /**
     * Base delay before the first row appears and the gap between later rows, both in
     * milliseconds.
     */
    private int TIME_DELAY = 500;
    private int TIME_DELAY_NEXT = 200;


    /**
     * Each of the eleven runnables reveals one row of the form; showAnimation schedules them in
     * the order 1 to 11.
     */
    private Runnable runnable1 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llName);
        }
    };
    private Runnable runnable2 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llEmail);
        }
    };
    private Runnable runnable3 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llPassword);
        }
    };
    private Runnable runnable4 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.tvValidation);
        }
    };

    private Runnable runnable5 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llPhone);
        }
    };
    private Runnable runnable6 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llBOB);
        }
    };
    private Runnable runnable7 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llGender);
        }
    };
    private Runnable runnable8 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.tvCreateAccount);
        }
    };
    private Runnable runnable9 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.llOR);
        }
    };
    private Runnable runnable10 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.rlFb);
        }
    };
    private Runnable runnable11 = new Runnable() {
        public void run() {
            fadeInAnimation(mBinding.rlGooglePlus);
        }
    };
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Calendar months are 0-based, matching the monthOfYear the picker passes, so the
            // value is stored as is; updateLabel turns it into the visible text.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    public SignUpFragment() {
        // Required empty public constructor
    }

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is taken from the parent container rather than the activity and kept for
        // later use.
        mContext = container.getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mApiController = ApiController.getInstance();
        // ApiController is a shared instance, so this listener keeps receiving callbacks until
        // onDestroy removes it.
        mApiController.addListener(mSignUpListener);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    /**
     * Makes the view visible and attaches a 200 ms alpha animation from 0 to 1 that slows toward
     * the end. Only the fade-in is added to the set, so the view stays visible after it finishes.
     */
    private void fadeInAnimation(View v) {
        v.setVisibility(View.VISIBLE);
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(200);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(200);
        fadeOut.setDuration(200);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        v.setAnimation(animation);
    }

    /**
     * Hides every row, then schedules the rows at TIME_DELAY plus n times TIME_DELAY_NEXT. With
     * 500 and 200 the name row appears at 500 ms, email at 700 ms, and the Google row at 500 + 10
     * × 200 = 2500 ms.
     */
    public void showAnimation() {
        hideAllViews();
        handler1.postDelayed(runnable1, TIME_DELAY);
        handler2.postDelayed(runnable2, TIME_DELAY + TIME_DELAY_NEXT);
        handler3.postDelayed(runnable3, TIME_DELAY + (TIME_DELAY_NEXT * 2));
        handler4.postDelayed(runnable4, TIME_DELAY + (TIME_DELAY_NEXT * 3));
        handler5.postDelayed(runnable5, TIME_DELAY + (TIME_DELAY_NEXT * 4));
        handler6.postDelayed(runnable6, TIME_DELAY + (TIME_DELAY_NEXT * 5));
        handler7.postDelayed(runnable7, TIME_DELAY + (TIME_DELAY_NEXT * 6));
        handler8.postDelayed(runnable8, TIME_DELAY + (TIME_DELAY_NEXT * 7));
        handler9.postDelayed(runnable9, TIME_DELAY + (TIME_DELAY_NEXT * 8));
        handler10.postDelayed(runnable10, TIME_DELAY + (TIME_DELAY_NEXT * 9));
        handler11.postDelayed(runnable11, TIME_DELAY + (TIME_DELAY_NEXT * 10));

    }

    /**
     * Cancels any reveal still pending before hiding, so that a second showAnimation call does not
     * leave rows from the first run popping in out of order.
     */
    public void hideAllViews() {
        handler1.removeCallbacks(runnable1);
        handler2.removeCallbacks(runnable2);
        handler3.removeCallbacks(runnable3);
        handler4.removeCallbacks(runnable4);
        handler5.removeCallbacks(runnable5);
        handler6.removeCallbacks(runnable6);
        handler7.removeCallbacks(runnable7);
        handler8.removeCallbacks(runnable8);
        handler9.removeCallbacks(runnable9);
        handler10.removeCallbacks(runnable10);
        handler11.removeCallbacks(runnable11);

        // INVISIBLE rather than GONE keeps each row's space in the layout, so the form does not
        // shift as rows fade in.
        mBinding.llName.setVisibility(View.INVISIBLE);
        mBinding.llEmail.setVisibility(View.INVISIBLE);
        mBinding.llPassword.setVisibility(View.INVISIBLE);
        mBinding.tvValidation.setVisibility(View.INVISIBLE);
        mBinding.llPhone.setVisibility(View.INVISIBLE);
        mBinding.llBOB.setVisibility(View.INVISIBLE);
        mBinding.llGender.setVisibility(View.INVISIBLE);
        mBinding.tvCreateAccount.setVisibility(View.INVISIBLE);
        mBinding.llOR.setVisibility(View.INVISIBLE);
        mBinding.rlFb.setVisibility(View.INVISIBLE);
        mBinding.rlGooglePlus.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onViewCreated. Without this, a destroyed fragment would still
        // receive sign-up results from the shared controller.
        mApiController.removeListener(mSignUpListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        // Gender ids map from the buttons: male 0, female 1, later 2.
        switch (v.getId()) {
            case R.id.btnLaterGender:
                selectGender(2);
                break;
            case R.id.btnMale:
                selectGender(0);
                break;
            // The Google and Facebook clicks cast the host to RegistrationActivity, so this
            // fragment must be hosted by that activity.
            case R.id.btnGoogleSignUp:
                ((RegistrationActivity) getActivity()).onGoogleClick();
                break;
            case R.id.ibFbSignUp:
                ((RegistrationActivity) getActivity()).onFacebookClick();
                break;
            case R.id.btnFeMale:
                selectGender(1);
                break;
            case R.id.llBOB:

                DatePickerDialog dialog = new DatePickerDialog(getActivity(), onDateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at the current time stops a birth date in the future from
                // being chosen.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                // Clicks the first touchable child of the picker before the dialog is shown.
                dialog.getDatePicker().getTouchables().get(0).performClick();
                dialog.show();
                break;
            case R.id.tvCreateAccount:
                // preValidation returns true when a field fails, so the request is sent only when
                // it returns false.
                if (preValidation()) {
                    return;
                } else {
                    signUp();
                }
                break;
        }
    }

    /**
     * Formats the picked date with a fixed US locale so the digits are always ASCII; picking year
     * 1990, month index 4, day 7 gives "1990-05-07". That string is both shown in tvDOB and kept
     * in dateOfBirthStr for the Register payload.
     */
    private void updateLabel() {
        new DatePickerDialog(getActivity(), onDateSetListener, mYear, mMonth, mDay).getDatePicker().setMaxDate(new Date().getTime());
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dateOfBirthStr = sdf.format(myCalendar.getTime());
        mBinding.tvDOB.setText(dateOfBirthStr);


    }

    /**
     * First resets all three buttons to gray, then highlights one. Any key other than 0 or 1
     * highlights the later button, and the key itself is stored as the gender id.
     */
    private void selectGender(int key) {
        btnMale.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_light_gray));
        btnFeMale.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_light_gray));
        btnLaterGender.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_light_gray));
        btnMale.setTextColor(getResources().getColor(R.color.colorAppGray));
        btnFeMale.setTextColor(getResources().getColor(R.color.colorAppGray));
        btnLaterGender.setTextColor(getResources().getColor(R.color.colorAppGray));
        if (key == 0) {
            btnMale.setBackground(getResources().getDrawable(R.color.colorAppBlue));
            btnMale.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (key == 1) {
            btnFeMale.setBackground(getResources().getDrawable(R.color.colorAppBlue));
            btnFeMale.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            btnLaterGender.setBackground(getResources().getDrawable(R.color.colorAppBlue));
            btnLaterGender.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        mGenderId = key;
    }

    /**
     * Text fields and gender buttons are looked up with findViewById, while the social buttons and
     * birth-date row come from the binding. All clicks route to this fragment's onClick.
     */
    private void initView(View v) {
        tvCreateAccount = v.findViewById(R.id.tvCreateAccount);
        tvCreateAccount.setOnClickListener(this);

        edtFName = v.findViewById(R.id.edtFName);
        edtLName = v.findViewById(R.id.edtLName);
        edtEmail = v.findViewById(R.id.edtEmail);
        edtPassword = v.findViewById(R.id.edtPassword);
        edtMobileNumber = v.findViewById(R.id.edtMobileNumber);

        btnMale = v.findViewById(R.id.btnMale);
        btnMale.setOnClickListener(this);
        btnFeMale = v.findViewById(R.id.btnFeMale);
        btnFeMale.setOnClickListener(this);
        btnLaterGender = v.findViewById(R.id.btnLaterGender);
        btnLaterGender.setOnClickListener(this);
        mBinding.btnGoogleSignUp.setOnClickListener(this);
        mBinding.ibFbSignUp.setOnClickListener(this);
        mBinding.llBOB.setOnClickListener(this);
    }

    private void signUp() {
        // The registration payload holds the password, so it is not logged
        LogUtil.debug(TAG, "Sign Up");
        Util.hideSoftKeyboard(getActivity());
        // The request is sent only when a network is available; otherwise the validation helper
        // reports it and no progress dialog is shown.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            // The result arrives later through SignUpListener, which cancels the progress dialog
            // opened above.
            mApiController.userSignUp(mRegister);
        }
    }

    /**
     * Both callbacks call the base implementation first, then close the progress dialog that
     * signUp opened.
     */
    private class SignUpListener extends APIListener {
        @Override
        public void onSignUpSuccess(CustomerData customerData) {
            super.onSignUpSuccess(customerData);
            Loaders.cancelProgressDialog();
            // The login flag and customer data are saved before leaving, so they are already
            // stored when the previous screen comes back.
            UserPreferences.getInstance(getContext()).saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, true);
            LocalStore.getInstance().setUserDetails(getActivity(), customerData);
            setFieldsEmpty();
            // Leaves the sign-up screen through the activity's back handling rather than replacing
            // the fragment directly.
            getActivity().onBackPressed();
        }

        @Override
        public void onSignUpFail(String errorMessage) {
            super.onSignUpFail(errorMessage);
            Loaders.cancelProgressDialog();
            // The server's error text is shown to the user as is; the fields are kept so the user
            // can correct them and retry.
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            LogUtil.debug("", "fail called " + errorMessage);
        }
    }

    private void setFieldsEmpty() {
        edtFName.setText("");
        edtLName.setText("");
        edtEmail.setText("");
        edtPassword.setText("");
        edtMobileNumber.setText("");
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, putting an error on that
     * field and returning true. Lengths are checked after trimming, so "  1234567 " counts as 7
     * characters and fails the 8-character minimum. When every check passes it fills mRegister and
     * returns false.
     */
    private boolean preValidation() {
        String fName = edtFName.getText().toString().trim();
        String lName = edtLName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        String mobileNumber = edtMobileNumber.getText().toString().trim();

        if (Validation.isNullOrEmptyString(fName)) {
            edtFName.setError(getActivity().getString(R.string.enter_first_name));
            return true;
        } else if (Validation.isNullOrEmptyString(lName)) {
            edtLName.setError(getActivity().getString(R.string.enter_last_name));
            return true;
        } else if (Validation.isNullOrEmptyString(email)) {
            edtEmail.setError(getActivity().getString(R.string.enter_email));
            return true;
        } else if (Validation.isInValidEmailAddress(email)) {
            edtEmail.setError(getActivity().getString(R.string.enter_email_valid_address));
            return true;
        } else if (Validation.isNullOrEmptyString(password)) {
            edtPassword.setError(getActivity().getString(R.string.enter_password));
            return true;
        } else if (password.length() < 8) {
            edtPassword.setError(getActivity().getString(R.string.character_8));
            return true;
        } else if (Validation.isNullOrEmptyString(mobileNumber)) {
            edtMobileNumber.setError(getActivity().getString(R.string.enter_mobile_number));
            return true;
        } else if (mobileNumber.length() < 8) {
            edtMobileNumber.setError(getActivity().getString(R.string.digits_8));
            return true;
        } else {
            // The Register object is created once and overwritten on every passing attempt, so
            // values from a previous try never linger.
            if (mRegister == null) {
                mRegister = new Register();
            }
            mRegister.setFirstName(fName);
            mRegister.setLastName(lName);
            mRegister.setEmail(email);
            mRegister.setPassword(password);
            // The country code resource is prefixed to the typed number before it is sent.
            String mobile = getString(R.string.country_code) + mobileNumber;
            mRegister.setMobile(mobile);
            mRegister.setGenderID(mGenderId);
            // If no date was picked this is still the empty string, and gender is still the
            // default 2 if no button was tapped.
            mRegister.setDateOfBirth(dateOfBirthStr);
            return false;
        }
    }
}
