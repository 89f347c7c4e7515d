/*
 * Declares the shop server's endpoints for Retrofit, which builds the implementation from these
 * annotations; each method returns a Call that does nothing until it is enqueued or executed.
 * Paths are relative to the base URL the client is built with, and each {id} takes the int of the
 * matching @Path argument. @Body objects go out as JSON through the Gson converter, @FieldMap maps
 * as form fields and @QueryMap maps as query parameters. The account, address, favourite and
 * order-list calls take no user argument, so the server can only tell the user from the UserKey
 * header the client adds.
 */
package com.galvavo.lensesdeal.network;

import com.galvavo.lensesdeal.model.apiresponse.AddressBookResponse;
import com.galvavo.lensesdeal.model.apiresponse.BannersResponse;
import com.galvavo.lensesdeal.model.apiresponse.BrandResponse;
import com.galvavo.lensesdeal.model.apiresponse.BrandResponseById;
import com.galvavo.lensesdeal.model.apiresponse.CartResponse;
import com.galvavo.lensesdeal.model.apiresponse.CategoriesResponseWithAllItems;
import com.galvavo.lensesdeal.model.apiresponse.CategoryResponse;
import com.galvavo.lensesdeal.model.apiresponse.CategoryResponseById;
import com.galvavo.lensesdeal.model.apiresponse.CelebrityResponse;
import com.galvavo.lensesdeal.model.apiresponse.CelebrityResponseById;
import com.galvavo.lensesdeal.model.apiresponse.CoverageAreasResponse;
import com.galvavo.lensesdeal.model.apiresponse.CustomerResponse;
import com.galvavo.lensesdeal.model.apiresponse.DataObjectNullResponse;
import com.galvavo.lensesdeal.model.apiresponse.FavoriteItemsResponse;
import com.galvavo.lensesdeal.model.apiresponse.FiltersResponse;
import com.galvavo.lensesdeal.model.apiresponse.ItemResponse;
import com.galvavo.lensesdeal.model.apiresponse.ItemResponseById;
import com.galvavo.lensesdeal.model.apiresponse.OrdersResponse;
import com.galvavo.lensesdeal.model.apiresponse.PagesResponse;
import com.galvavo.lensesdeal.model.apiresponse.PlaceOrderKNETResponse;
import com.galvavo.lensesdeal.model.apiresponse.PlaceOrderResponse;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.model.post.DeliveryAddress;
import com.galvavo.lensesdeal.model.post.ItemSearch;
import com.galvavo.lensesdeal.model.post.LogIn;
import com.galvavo.lensesdeal.model.post.PlaceOrder;
import com.galvavo.lensesdeal.model.post.Register;
import com.galvavo.lensesdeal.model.post.SaveAddress;
import com.galvavo.lensesdeal.model.post.UpdatePassword;
import com.galvavo.lensesdeal.model.post.UpdateProfile;
import com.galvavo.lensesdeal.model.post.UpdateQuantity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The shop server's API. The user key and the language go as headers on every request
 * (WebClientService); the cart and order calls name their cart in the CartReference header,
 * where "" or an unknown reference makes the server open a new cart.
 */
public interface APIService {

    @GET("brands")
    Call<BrandResponse> getAllBrands();

    @GET("brands/special")
    Call<BrandResponse> getSpecialBrands();

    /**
     * The int fills {id}; for example, brandId 7 requests brands/7 relative to the base URL.
     */
    @GET("brands/{id}")
    Call<BrandResponseById> getBrandById(@Path("id") int brandId);

    @GET("categories")
    Call<CategoryResponse> getAllCategories();

    @GET("categories/special")
    Call<CategoryResponse> getSpecialCategories();

    @GET("categories/{id}")
    Call<CategoryResponseById> getCategoryById(@Path("id") int categoryId);

    @GET("categories/items")
    Call<CategoriesResponseWithAllItems> getAllCategoriesWithItems();

    @GET("items")
    Call<ItemResponse> getAllItems();

    @GET("items/special")
    Call<ItemResponse> getSpecialItems();

    /**
     * The brand and category lists return the same ItemResponse type as the full and special item
     * lists, so one reply type covers every item list.
     */
    @GET("items/brand/{id}")
    Call<ItemResponse> getItemsByBrandId(@Path("id") int brandId);

    @GET("items/category/{id}")
    Call<ItemResponse> getItemsByCategoryId(@Path("id") int categoryId);

    /**
     * A single item comes back as ItemResponseById, a different type from the list calls, even
     * though the path has the same items prefix.
     */
    @GET("items/{id}")
    Call<ItemResponseById> getItemsById(@Path("id") int id);

    /**
     * Search sends its criteria as a JSON body with POST instead of query parameters, and replies
     * with the same list type as the other item calls.
     */
    @POST("items/search")
    Call<ItemResponse> searchItem(@Body ItemSearch itemSearch);

    @GET("filters")
    Call<FiltersResponse> getSearchFilters();

    @GET("celebrities")
    Call<CelebrityResponse> getAllCelebrities();

    @GET("celebrities/special")
    Call<CelebrityResponse> getSpecialCelebrities();

    @GET("celebrities/{id}")
    Call<CelebrityResponseById> getCelebrityById(@Path("id") int id);

    /** params: {"CouponCode": code}; "" takes the coupon off. */
    @GET("cart")
    Call<CartResponse> getCart(@Header("CartReference") String cartReference, @QueryMap Map<String, String> params);

    /**
     * The CartResponse carries the cart's reference; later cart calls must send that reference to
     * keep adding to the same cart, as storeCart in the tests does by chaining each reply's
     * reference into the next call.
     */
    @POST("cart/items")
    Call<CartResponse> addToCart(@Header("CartReference") String cartReference, @Body AddToCart addToCart);

    /**
     * Same path as addToCart but PUT; the body's ID picks the cart line and Quantity replaces its
     * count.
     */
    @PUT("cart/items")
    Call<CartResponse> updateQuantity(@Header("CartReference") String cartReference, @Body UpdateQuantity updateQuantity);

    /** id: the cart line's ID. */
    @DELETE("cart/items/{id}")
    Call<CartResponse> deleteCart(@Header("CartReference") String cartReference, @Path("id") int id);

    /**
     * DELETE on the whole cart, unlike deleteCart, which removes one line by its ID in the path.
     */
    @DELETE("cart")
    Call<CartResponse> clearCart(@Header("CartReference") String cartReference);

    /**
     * Sets where the cart named in the header is delivered; like the other cart calls, it replies
     * with the whole cart.
     */
    @PUT("cart/address")
    Call<CartResponse> updateDeliveryAddress(@Header("CartReference") String cartReference, @Body DeliveryAddress deliveryAddress);

    /**
     * Both login and sign-up reply with the customer; its user key, once stored as the user's
     * details, is what the client sends as UserKey on later requests.
     */
    @POST("account/login")
    Call<CustomerResponse> signIn(@Body LogIn logIn);

    @POST("account/signup")
    Call<CustomerResponse> signUp(@Body Register register);

    /** email: {"Email": address}. */
    @FormUrlEncoded
    @POST("account/forgot-password")
    Call<DataObjectNullResponse> forgotPassword(@FieldMap Map<String, String> email);

    /**
     * No argument names the account, so the profile read and the two updates below depend on the
     * UserKey header, which the client leaves off for a guest.
     */
    @GET("account/profile")
    Call<CustomerResponse> getProfile();

    @PUT("account/profile")
    Call<CustomerResponse> updateProfile(@Body UpdateProfile updateProfile);

    @PUT("account/password")
    Call<CustomerResponse> updatePassword(@Body UpdatePassword updatePassword);

    /**
     * Address and order lists, like the profile, are chosen by the server from the UserKey header
     * alone.
     */
    @GET("addresses")
    Call<AddressBookResponse> getAddressBook();

    @GET("orders")
    Call<OrdersResponse> getOrders();

    /** ID 0 saves a new address, another ID replaces that address. */
    @POST("addresses")
    Call<AddressBookResponse> saveAddress(@Body SaveAddress saveAddress);

    /**
     * Replies with the same AddressBookResponse type as getAddressBook and saveAddress.
     */
    @DELETE("addresses/{id}")
    Call<AddressBookResponse> deleteAddress(@Path("id") int id);

    /**
     * Unlike adding and deleting favourites, which reply with DataObjectNullResponse, only this
     * call returns the items.
     */
    @GET("favorites")
    Call<FavoriteItemsResponse> getFavoriteItems();

    /** id: {"ItemID": item id}. */
    @FormUrlEncoded
    @POST("favorites")
    Call<DataObjectNullResponse> addToFavorites(@FieldMap Map<String, String> id);

    /** id: {"ItemID": item id}. */
    @DELETE("favorites")
    Call<DataObjectNullResponse> deleteFromFavorites(@QueryMap Map<String, String> id);

    /**
     * Takes no header argument; it returns the areas an address can be placed in.
     */
    @GET("areas")
    Call<CoverageAreasResponse> getCoverageAreas();

    /** Cash on delivery: the cart becomes an order and is closed. */
    @POST("orders")
    Call<PlaceOrderResponse> placeOrder(@Header("CartReference") String cartReference, @Body PlaceOrder placeOrder);

    /** KNET: a pending order; the data is the URL of its payment page. */
    @POST("orders/knet")
    Call<PlaceOrderKNETResponse> placeOrderKnet(@Header("CartReference") String cartReference, @Body PlaceOrder placeOrder);

    /** id: the order's ID; its lines go into the cart. */
    @POST("orders/{id}/reorder")
    Call<CartResponse> reOrder(@Header("CartReference") String cartReference, @Path("id") int id);

    /**
     * Pages and banners take no arguments and depend only on the headers the client adds, such as
     * Language.
     */
    @GET("pages")
    Call<PagesResponse> getPages();

    @GET("banners")
    Call<BannersResponse> getBanners();
}
