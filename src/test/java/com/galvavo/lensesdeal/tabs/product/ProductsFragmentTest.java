/*
 * Robolectric tests of the products screen, each starting a fake shop and launching MainActivity
 * on Home. Lists are reached through productList, which waits until the screen on top is
 * ProductsFragment with an exact row count. Rows are read through texts, which only sees laid-out
 * children. Dialogs are looked up in the framework fragment manager under the tag "dialog", and
 * the filter pane's tick state is read from each checkbox's background resource.
 */
package com.galvavo.lensesdeal.tabs.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.ShopTestSupport;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.model.data.FiltersData;
import com.galvavo.lensesdeal.preferences.UserPreferences;
import com.galvavo.lensesdeal.utility.LocalStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The products screen: a brand's items, all items, search from Home and from its own field,
 * the filter pane, the grid/list switch and "continue shopping" (seed: six items, brand 2 has
 * items 3 and 4, filter groups Replacement {Daily, Monthly} and Type {Coloured, Clear}).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsFragmentTest {

    /**
     * Started before and stopped after each test; shop.server is read to check the cart.
     */
    private final ShopTestSupport shop = new ShopTestSupport();
    private MainActivity activity;

    @Before
    public void setUp() {
        shop.start();
        ShopTestSupport.setLanguage("en");
        activity = ShopTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void aBrandTappedOnHomeShowsThatBrandsProducts() {
        RecyclerView brands = activity.findViewById(R.id.rvBrands);
        // Home shows two seeded brands.
        assertTrue(ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 2));
        ShopTestSupport.frame();
        // The second brand is brand 2, whose items are 3 and 4.
        brands.getChildAt(1).performClick();

        RecyclerView products = productList(2);
        assertEquals(Arrays.asList("IrisGlow Monthly", "IrisGlow Sapphire Daily"), names(products));
    }

    @Test
    public void productsTabShowsAllItemsInAGridOrAList() {
        activity.findViewById(R.id.tabProducts).performClick();
        RecyclerView products = productList(6);
        assertEquals("ClearView Daily 30", names(products).get(0));
        // The grid is the default layout, with two columns.
        assertEquals(2, ((GridLayoutManager) products.getLayoutManager()).getSpanCount());

        View gridList = activity.findViewById(R.id.ibGridList);
        gridList.performClick();
        ShopTestSupport.frame();
        assertTrue(products.getLayoutManager() instanceof LinearLayoutManager
                && !(products.getLayoutManager() instanceof GridLayoutManager));
        // A list row (item_product_list) has no tvCatName; the name is in it all the same.
        assertNull(products.getChildAt(0).findViewById(R.id.tvCatName));
        ArrayList<View> found = new ArrayList<>();
        products.getChildAt(0).findViewsWithText(found, "ClearView Daily 30", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        gridList.performClick();
        // names() reads tvCatName again, so the second toggle must have restored grid rows.
        assertEquals("ClearView Daily 30", names(products).get(0));
    }

    @Test
    public void searchFromHomeAndFromTheProductsField() {
        EditText homeSearch = activity.findViewById(R.id.edtFilter);
        // An empty query sets an error on the field and stays on Home.
        homeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.what_are_you_looking), homeSearch.getError().toString());

        homeSearch.setText("monthly");
        homeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search that runs clears the Home field.
        assertEquals("", homeSearch.getText().toString());
        RecyclerView products = productList(2);
        assertEquals(Arrays.asList("ClearView Monthly 6", "IrisGlow Monthly"), names(products));

        // The products screen has its own field with the same id, so it is looked up in the
        // fragment's view rather than the activity's.
        EditText field = ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.edtFilter);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.what_are_you_looking), field.getError().toString());

        field.setText("aquasight");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The field clearing marks the search as done; the list captured earlier is reused for the
        // results.
        assertTrue(ShopTestSupport.idleUntil(() -> field.getText().length() == 0));
        assertEquals(Arrays.asList("AquaSight Solution 360ml", "AquaSight Lens Case"), names(products));
    }

    @Test
    public void filterSearchesByTheTickedValuesKeepsTheChoiceAndClears() {
        activity.findViewById(R.id.tabProducts).performClick();
        RecyclerView products = productList(6);
        // The filter pane's two lists belong to the activity's layout, not the products fragment.
        RecyclerView groups = activity.findViewById(R.id.rvFilterBy);
        RecyclerView values = activity.findViewById(R.id.rvFilterValue);

        activity.findViewById(R.id.ibFilter).performClick();
        // The group adapter is set only once the filters have arrived from the server.
        assertTrue(ShopTestSupport.idleUntil(() -> groups.getAdapter() != null));
        ShopTestSupport.frame();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llFilter).getVisibility());
        assertEquals(Arrays.asList("Replacement", "Type"), texts(groups, R.id.tvFilterBy));
        assertEquals(Arrays.asList("Daily", "Monthly"), texts(values, R.id.tvFilterValue));
        values.getChildAt(0).performClick();
        ShopTestSupport.frame();
        values.getChildAt(1).performClick();
        ShopTestSupport.frame();
        groups.getChildAt(1).findViewById(R.id.tvFilterBy).performClick();
        ShopTestSupport.frame();
        assertEquals(Arrays.asList("Coloured", "Clear"), texts(values, R.id.tvFilterValue));
        // Type's Coloured is ticked; Replacement keeps both Daily and Monthly.
        values.getChildAt(0).performClick();

        // Daily or Monthly, and Coloured: the two coloured items.
        activity.findViewById(R.id.tvApplyFilter).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> products.getAdapter().getItemCount() == 2));
        assertEquals(Arrays.asList("IrisGlow Monthly", "IrisGlow Sapphire Daily"), names(products));

        // Shown again from the stored choice.
        activity.findViewById(R.id.ibFilter).performClick();
        ShopTestSupport.frame();
        // The reopened pane shows the first group, Replacement, both ticked; Type's state is
        // checked in the stored list instead.
        assertEquals(Arrays.asList(true, true), ticked(values));
        List<FiltersData> stored = UserPreferences.getInstance(activity).getFilters();
        // Filters are stored per group in order: index 1 is Type, with Coloured selected and Clear
        // not.
        assertTrue(stored.get(1).getAttributes().get(0).isSelected() && !stored.get(1).getAttributes().get(1).isSelected());

        activity.findViewById(R.id.tvClearFilter).performClick();
        assertTrue(ShopTestSupport.idleUntil(() -> products.getAdapter().getItemCount() == 6));
        // Clearing removes the stored filters as well as restoring all six items.
        assertNull(LocalStore.getInstance().getFilters(activity));
    }

    @Test
    public void applyTappedBeforeTheFiltersArriveSearchesWithoutAFilter() {
        activity.findViewById(R.id.tabProducts).performClick();
        RecyclerView products = productList(6);
        activity.findViewById(R.id.ibFilter).performClick();
        // Apply is tapped with no frame after opening the pane, before any filter has loaded.
        activity.findViewById(R.id.tvApplyFilter).performClick();

        // The products panel is shown again and its progress dialog closes, with all six items.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llProducts).getVisibility());
        assertTrue(ShopTestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(6, products.getAdapter().getItemCount());
    }

    @Test
    public void continueShoppingAfterAnAddOpensAllProducts() {
        activity.findViewById(R.id.tabProducts).performClick();
        RecyclerView products = productList(6);
        // The lens case has no lens options: its cart button leads straight to the add dialog.
        products.scrollToPosition(5);
        ShopTestSupport.frame();
        products.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ivItemDetail).performClick();
        // dialogButton waits for the add dialog before each tap.
        dialogButton(R.id.btnAddToCart).performClick();
        dialogButton(R.id.btnContinueShopping).performClick();

        // A new list instance means continue shopping opened a fresh products screen.
        assertTrue(productList(6) != products);
        String cart = LocalStore.getInstance().getCart(activity).getCartReference();
        // Item 6 is the lens case tapped above.
        assertEquals(6, shop.server.cart(cart).getAsJsonArray("Items").get(0).getAsJsonObject().get("ItemID").getAsInt());
    }

    @Test
    public void aCartButtonOverHomeOpensOneDialogAndOneAwesomeChoice() {
        EditText homeSearch = activity.findViewById(R.id.edtFilter);
        homeSearch.setText("case");
        homeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "case" matches only one seeded item.
        RecyclerView products = productList(1);
        products.getChildAt(0).findViewById(R.id.ivItemDetail).performClick();
        // Called only to wait for the add dialog; its returned button is not used.
        dialogButton(R.id.btnAddToCart);
        assertEquals(1, dialogs().size());

        dialogButton(R.id.btnAddToCart).performClick();
        // Waits for the confirmation dialog to appear among the shown dialogs.
        assertTrue(ShopTestSupport.idleUntil(() -> dialogs().stream().anyMatch(d -> d instanceof AwesomeChoiceDialogFragment)));
        ShopTestSupport.frame();
        // Then the add dialog must be gone, leaving the confirmation as the only one.
        assertEquals(1, dialogs().size());
        assertTrue(dialogs().get(0) instanceof AwesomeChoiceDialogFragment);
    }

    /** The app's dialogs (tag "dialog") that are added and not dismissed. */
    private List<android.app.Fragment> dialogs() {
        List<android.app.Fragment> shown = new ArrayList<>();
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            // isRemoving excludes dialogs already being dismissed, so only those still on screen
            // count.
            if ("dialog".equals(fragment.getTag()) && fragment.isAdded() && !fragment.isRemoving()) shown.add(fragment);
        }
        return shown;
    }

    @Test
    public void aProductListLoadedAfterADetailVisitShowsTheProgressDialog() {
        activity.findViewById(R.id.tabProducts).performClick();
        RecyclerView products = productList(6);
        products.getChildAt(0).performClick();
        ShopTestSupport.frame();
        assertTrue(ShopTestSupport.currentFragment(activity) instanceof ProductsDetailFragment);

        // Leaving for Home brings the products screen back for a moment (its quiet reload), then
        // a brand's products load with the progress dialog as any list load does.
        activity.findViewById(R.id.tabHome).performClick();
        ShopTestSupport.frame();
        RecyclerView brands = activity.findViewById(R.id.rvBrands);
        assertTrue(ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 2));
        ShopTestSupport.frame();
        // Dialogs shown before the brand tap are skipped, so only the brand load's progress dialog
        // can satisfy the check.
        int shown = ShadowDialog.getShownDialogs().size();
        brands.getChildAt(0).performClick();
        productList(2);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertTrue(dialogs.subList(shown, dialogs.size()).stream().anyMatch(d -> d instanceof ProgressDialog));
    }

    /** The products screen's list, once it shows this many items. */
    private RecyclerView productList(int count) {
        // Waits for both conditions at once, so the returned list is the loaded one on the top
        // screen.
        assertTrue(ShopTestSupport.idleUntil(() -> ShopTestSupport.currentFragment(activity) instanceof ProductsFragment
                && ((RecyclerView) ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvProducts))
                .getAdapter().getItemCount() == count));
        return ShopTestSupport.currentFragment(activity).getView().findViewById(R.id.rvProducts);
    }

    private View dialogButton(int id) {
        assertTrue(ShopTestSupport.idleUntil(() -> {
            // The dialog, its view and the button can each appear in a later frame, so all three
            // are checked.
            DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
            return dialog != null && dialog.getView() != null && dialog.getView().findViewById(id) != null;
        }));
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog")).getView().findViewById(id);
    }

    private static List<String> names(RecyclerView list) {
        // Only grid rows have tvCatName, so this works only in grid mode.
        return texts(list, R.id.tvCatName);
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Only laid-out children are read, so rows off screen are missing from the result.
        ShopTestSupport.frame();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<Boolean> ticked(RecyclerView values) {
        List<Boolean> ticked = new ArrayList<>();
        for (int i = 0; i < values.getChildCount(); i++) {
            // A value is ticked when its checkbox background was made from R.drawable.checked_box;
            // any other resource counts as unticked.
            int res = org.robolectric.Shadows.shadowOf(values.getChildAt(i).findViewById(R.id.cbFilterValue)
                    .getBackground()).getCreatedFromResId();
            ticked.add(res == R.drawable.checked_box);
        }
        return ticked;
    }
}
