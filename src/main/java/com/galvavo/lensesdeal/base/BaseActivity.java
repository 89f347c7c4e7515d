/*
 * Hosts screens as fragments in the single R.id.container view, offering four ways to show one:
 * replace or add, each with or without a back stack entry. Each way tags the fragment with its
 * class's canonical name and commits the transaction straight away.
 */
package com.galvavo.lensesdeal.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.galvavo.lensesdeal.R;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getCanonicalName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    public void replaceFragment(Fragment fragment) {

        String tag = fragment.getClass().getCanonicalName();
        // Replace removes every fragment now in the container and keeps no back stack entry, so
        // Back does not return to them.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment,tag).commit();
    }


    public void replaceWithStackFragment(Fragment fragment) {

        // set animations in new transaction of fragment
        String tag = fragment.getClass().getCanonicalName();
        // The four animations are enter, exit, pop enter and pop exit; setting them before replace
        // makes them apply to it, and the back stack entry lets Back reverse the swap with the pop
        // pair.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.push_right_in,R.anim.push_right_out,
                        R.anim.push_left_in,R.anim.push_left_out)
                .addToBackStack(tag).replace(R.id.container, fragment,tag).commit();
    }

    public void addFragment(Fragment fragment) {
        String tag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment,tag).commit();
    }

    /**
     * Puts a screen on top of the current one, which stays as it is; Back removes the new screen
     * and shows the one beneath again.
     */
    public void addChildFragment(Fragment fragment) {
        String tag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
