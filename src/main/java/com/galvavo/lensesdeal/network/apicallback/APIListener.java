/*
 * Declares one hook pair per server operation, a success method taking parsed model objects or
 * lists and a failure method taking a single String. Every body is empty, and the class keeps no
 * fields, so an instance is only a set of overridable targets with no state shared between calls.
 * A subclass reacts only to the operations whose hooks it overrides; any other result reaches an
 * empty method and has no effect.
 */
package com.galvavo.lensesdeal.network.apicallback;

import android.view.View;

import com.galvavo.lensesdeal.model.data.AddressBookData;
import com.galvavo.lensesdeal.model.data.BannersData;
import com.galvavo.lensesdeal.model.data.BrandData;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.CategoriesDataWithAllItems;
import com.galvavo.lensesdeal.model.data.CategoryData;
import com.galvavo.lensesdeal.model.data.CelebrityData;
import com.galvavo.lensesdeal.model.data.CoverageAreasData;
import com.galvavo.lensesdeal.model.data.CustomerData;
import com.galvavo.lensesdeal.model.data.FavoriteItemsData;
import com.galvavo.lensesdeal.model.data.FiltersData;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.data.ItemData;
import com.galvavo.lensesdeal.model.data.OrdersData;
import com.galvavo.lensesdeal.model.data.PagesData;
import com.galvavo.lensesdeal.model.data.PlaceOrderData;

import java.util.List;

/*
 * Base callback class for API results; subclasses override only the callbacks they need.
 */

public abstract class APIListener {

    //Login
    public void onLoginSuccess(CustomerData response) {
    }

    /**
     * Failure hooks like this take only a String, so a subclass gets no status code or exception
     * object to branch on, and one that doesn't override it does nothing on failure.
     */
    public void onLoginFail(String failResponse) {
    }

    // Sign up
    public void onSignUpSuccess(CustomerData response) {
    }

    /**
     * Sign-up success hands back the same CustomerData type as login, so one override body can
     * serve both flows.
     */
    public void onSignUpFail(String failResponse) {
    }

    // Forget password
    public void onForgotPasswordSuccess(String response) {
    }

    /**
     * Both outcomes here arrive as plain Strings; a subclass tells success from failure only by
     * which hook is called.
     */
    public void onForgotPasswordFail(String failResponse) {
    }

    //Brands
    public void onGetAllBrandsSuccess(List<BrandData> response) {
    }

    public void onGetAllBrandsFail(String failResponse) {
    }

    /**
     * Single lookups like this one deliver one object, not a list, unlike onGetAllBrandsSuccess.
     */
    public void onGetBrandByIdSuccess(BrandData response) {
    }

    public void onGetBrandByIdFail(String failResponse) {
    }

    //Categories
    public void onGetAllCategoriesSuccess(List<CategoryData> response) {
    }

    public void onGetAllCategoriesFail(String failResponse) {
    }

    /**
     * This variant delivers CategoriesDataWithAllItems, a different element type from
     * onGetAllCategoriesSuccess, so overriding one leaves the other empty.
     */
    public void onGetAllCategoriesWithItemsSuccess(List<CategoriesDataWithAllItems> response) {
    }

    public void onGetAllCategoriesWithItemsFail(String failResponse) {
    }

    //Celebrities
    public void onGetAllCelebritiesSuccess(List<CelebrityData> response) {
    }

    public void onGetAllCelebritiesFail(String failResponse) {
    }

    //Get category by id
    public void onGetCategoryByIdSuccess(CategoryData response) {
    }

    public void onGetCategoryByIdFail(String failResponse) {
    }

    //Get items by category id
    public void onGetItemsByCategoryIdSuccess(List<ItemData> response) {
    }

    public void onGetItemsByCategoryIdFail(String failResponse) {
    }

    //Get items by brand id
    public void onGetItemsByBrandIdSuccess(List<ItemData> response) {
    }

    /**
     * Items by brand and items by category both deliver List<ItemData> yet stay separate hooks, so
     * a subclass wanting both must override each.
     */
    public void onGetItemsByBrandIdFail(String failResponse) {
    }

    //Get all items
    public void onGetAllItemsSuccess(List<ItemData> response) {
    }

    public void onGetAllItemsFail(String failResponse) {
    }

    //Search items
    public void onSearchItemsSuccess(List<ItemData> response) {
    }

    public void onSearchItemsFail(String failResponse) {
    }

    //Get item by id
    public void onGetItemsByIdSuccess(ItemByIdData response) {
    }

    /**
     * Despite the plural name, this delivers one ItemByIdData, not a list.
     */
    public void onGetItemsByIdFail(String failResponse) {
    }

    //Get coverage areas
    public void onGetCoverageAreasSuccess(List<CoverageAreasData> response) {
    }

    public void onGetCoverageAreasFail(String failResponse) {
    }

    //Favorites
    public void onAddToFavoritesSuccess(String response, View view, int position) {
    }

    /**
     * Only the add and delete favorite success hooks carry the View and list position; this
     * failure hook gets neither, so a subclass that must restore a row has to keep that state
     * itself.
     */
    public void onAddToFavoritesFail(String failResponse) {
    }

    /**
     * Takes the same View and position as onAddToFavoritesSuccess, so one handler can update the
     * row that started the call.
     */
    public void onDeleteFromFavoritesSuccess(String response, View view, int position) {
    }

    public void onDeleteFromFavoritesFail(String failResponse) {
    }

    public void onGetFavoriteItemsSuccess(List<FavoriteItemsData> response) {
    }

    public void onGetFavoriteItemsFail(String failResponse) {
    }

    //Cart
    public void onGetCartSuccess(CartData response) {
    }

    public void onGetCartFail(String failResponse) {
    }

    /**
     * The cart-changing successes (add, clear, update quantity, update delivery address, reorder)
     * each deliver a whole CartData rather than just the change.
     */
    public void onAddToCartSuccess(CartData response) {
    }

    public void onAddToCartFail(String failResponse) {
    }

    /**
     * Unlike the other cart callbacks, this success also carries a String, the server's message.
     */
    public void onDeleteCartSuccess(CartData response, String message) {
    }

    public void onDeleteCartFail(String failResponse) {
    }

    public void onClearCartSuccess(CartData response) {
    }

    public void onClearCartFail(String failResponse) {
    }

    /**
     * Address book lookups sit among the cart hooks but deliver a list of AddressBookData.
     */
    public void onGetAddressBookSuccess(List<AddressBookData> response) {
    }

    public void onGetAddressBookFail(String failResponse) {
    }

    public void onUpdateQuantitySuccess(CartData response) {
    }

    public void onUpdateQuantityFail(String failResponse) {
    }

    /**
     * This success also delivers a String next to the address list, the text to show.
     */
    public void onSaveAddressSuccess(List<AddressBookData> response, String message) {
    }

    /**
     * Save and delete address successes both deliver the address list; only save adds a message.
     */
    public void onSaveAddressFail(String failResponse) {
    }

    public void onUpdateDeliveryAddressSuccess(CartData response) {
    }

    public void onUpdateDeliveryAddressFail(String failResponse) {
    }

    public void onPlaceOrderSuccess(PlaceOrderData response) {
    }

    /**
     * This second success path for an order delivers a String instead of PlaceOrderData.
     */
    public void onPlaceOrderKNETSuccess(String response) {
    }

    /**
     * One failure hook serves both onPlaceOrderSuccess and onPlaceOrderKNETSuccess, so it cannot
     * tell which path failed.
     */
    public void onPlaceOrderFail(String failResponse) {
    }

    public void onReOrderSuccess(CartData response) {
    }

    public void onReOrderFail(String failResponse) {
    }

    public void onGetBannersSuccess(List<BannersData> response) {
    }

    public void onGetBannersFail(String failResponse) {
    }

    /**
     * Profile fetch and update both deliver CustomerData, the same type as login and sign-up.
     */
    public void onGetProfileSuccess(CustomerData response) {
    }

    public void onGetProfileFail(String failResponse) {
    }

    public void onGetOrdersSuccess(List<OrdersData> response) {
    }

    public void onGetOrdersFail(String failResponse) {
    }

    public void onUpdateProfileSuccess(CustomerData response) {
    }

    public void onUpdateProfileFail(String failResponse) {
    }

    /**
     * Password update reports success as a String, not a CustomerData like onUpdateProfileSuccess.
     */
    public void onUpdatePasswordSuccess(String response) {
    }

    public void onUpdatePasswordFail(String failResponse) {
    }

    /**
     * On success this receives the address book list.
     */
    public void onDeleteAddressSuccess(List<AddressBookData> response) {
    }

    public void onDeleteAddressFail(String failResponse) {
    }

    //Get celebrity data by id
    public void onGetCelebrityByIdSuccess(CelebrityData response) {
    }

    public void onGetCelebrityByIdFail(String failResponse) {
    }

    /**
     * The special-list hooks reuse the element types of their plain counterparts, but overriding
     * one does not affect the other.
     */
    public void onGetSpecialBrandsSuccess(List<BrandData> response) {
    }

    public void onGetSpecialBrandsFail(String failResponse) {
    }

    public void onGetSpecialCategoriesSuccess(List<CategoryData> response) {
    }

    public void onGetSpecialCategoriesFail(String failResponse) {
    }

    public void onGetSpecialCelebritiesSuccess(List<CelebrityData> response) {
    }

    public void onGetSpecialCelebritiesFail(String failResponse) {
    }

    public void onGetSpecialItemsSuccess(List<ItemData> response) {
    }

    public void onGetSpecialItemsFail(String failResponse) {
    }

    public void onGetFiltersSuccess(List<FiltersData> response) {
    }

    public void onGetFiltersFail(String failResponse) {
    }

    public void onGetPagesSuccess(List<PagesData> response) {
    }

    /**
     * Like every hook in the class, this has an empty body, so a failed pages request has no
     * effect unless a subclass overrides it.
     */
    public void onGetPagesFail(String failResponse) {
    }
}
