/*
 * Shows the login and sign-up pages in a two-page ViewPager under two tab labels. Tapping a label
 * switches pages, and the labels are recoloured to mark the current one. The pager's adapter keeps
 * hold of the sign-up page whenever it is instantiated, so selecting page 1 can start that page's
 * animation.
 */
package com.galvavo.lensesdeal.registrarion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.base.BaseFragment;

/**
 * The Login and Sign-up pages, side by side in a pager under two tab labels.
 */
public class RegistrationFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = RegistrationFragment.class.getCanonicalName();

    /**
     * True when registration was started from checkout; LoginFragment then offers the guest
     * checkout.
     */
    public static boolean mIsCheckOut = false;

    private ViewPager mViewPager;
    private TextView tvLoginTab, tvSignUpTab;
    /**
     * Stays null until the pager has created or restored page 1; onPageSelected skips the
     * animation while it is null.
     */
    private SignUpFragment mSignUpFragment = null;

    public static RegistrationFragment getInstance() {
        return new RegistrationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvLoginTab = view.findViewById(R.id.tvLoginTab);
        tvSignUpTab = view.findViewById(R.id.tvSignUpTab);
        tvLoginTab.setOnClickListener(this);
        tvSignUpTab.setOnClickListener(this);

        mViewPager = view.findViewById(R.id.registrationPager);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called by the adapter only for a position the child fragment manager does not
                // already hold, so each call makes a fresh page: position 0 is login, any other is
                // sign-up.
                return position == 0 ? LoginFragment.newInstance() : SignUpFragment.newInstance();
            }

            @Override
            public int getCount() {
                // Must stay 2 to match the positions used by getItem, onClick and markTab.
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager may hand back a page it kept, so the sign-up page is taken from here.
                Object page = super.instantiateItem(container, position);
                if (page instanceof SignUpFragment) {
                    mSignUpFragment = (SignUpFragment) page;
                }
                return page;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
                if (position == 1 && mSignUpFragment != null) {
                    mSignUpFragment.showAnimation();
                }
            }
        });
        // The pager opens on page 0 and does not call onPageSelected for that first page, so the
        // Login tab is coloured here.
        markTab(0);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the sign-up tab selects page 0; setCurrentItem on the page already
        // shown fires no onPageSelected, so the tabs keep their colours.
        mViewPager.setCurrentItem(v.getId() == R.id.tvSignUpTab ? 1 : 0);
    }

    private void markTab(int position) {
        // Exactly one label is blue; for example, position 1 makes Login gray and Sign-up blue.
        tvLoginTab.setTextColor(getResources().getColor(position == 0 ? R.color.colorAppBlue : R.color.colorAppGray));
        tvSignUpTab.setTextColor(getResources().getColor(position == 1 ? R.color.colorAppBlue : R.color.colorAppGray));
    }
}
