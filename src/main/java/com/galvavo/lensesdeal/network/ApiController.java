/*
 * Sends the app's REST requests through one shared Retrofit service and hands each reply to the
 * APIListener callbacks named after that request. A screen registers with addListener and
 * unregisters with removeListener; the listener set is the only state that request methods and
 * reply handlers share. Each reply handler follows the same decision: a null body sends the fixed
 * nullBodyStr, and a body whose own status field is 200 goes to the success callback. Except in
 * four calls that report only a message, that body also needs a non-null data field. Anything else
 * sends the body's message, and a transport failure sends the Throwable's message.
 */
package com.galvavo.lensesdeal.network;

import android.os.Process;
import android.view.View;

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
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.utility.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that turns each request into an asynchronous Retrofit call and reports the outcome to
 * every registered APIListener, not only to the code that started it. A listener therefore also
 * receives results of requests it never made. When two requests of the same kind are in flight at
 * once, both replies reach the same callback with nothing attached to tell them apart. The replies
 * of getItemsById and addToCart go only to the listener registered last (see lastListener).
 */
public class ApiController implements Runnable {
    /**
     * Used only by run() as the tag of its error log; every other log call here passes its own
     * literal tag.
     */
    private static final String TAG = ApiController.class.getCanonicalName();
    /**
     * Holds the one ApiController that getInstance hands out. No method in this class clears it,
     * so once created it keeps its listener set and service for as long as the class stays loaded.
     */
    private static ApiController instance = null;
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**
     * Thread created and started by the constructor; it executes run() and nothing else, and
     * request methods do not run on it.
     */
    private Thread mThread = null;
    /**
     * Copy-on-write set, so each dispatch loop iterates over a snapshot. A listener that removes
     * itself, or registers another, inside a callback does not disturb the loop in progress and
     * causes no ConcurrentModificationException. Adding an equal listener twice keeps one entry,
     * so it is called once per reply. Insertion order is kept, which lastListener depends on.
     */
    private Set<APIListener> mListeners;
    /**
     * Built once in the constructor from WebClientService.getClient(). Each request method asks it
     * for a new Call, because a Retrofit Call can be executed or enqueued only once.
     */
    private APIService mAPIService = null;
    /**
     * Compared with the status field inside the JSON body, not with the HTTP status. For example,
     * an HTTP 200 reply whose body carries statusCode 401 takes the failure path with the body's
     * message.
     */
    private final int SUCCESS_CODE = 200;

    /**
     * Sent to the failure callback whenever Retrofit yields no body. Because the text is fixed, a
     * listener cannot learn from it the HTTP code or the cause.
     */
    private String nullBodyStr = "Please try again *";

    /**
     * Private so that getInstance is the only way to obtain an instance. The listener set is built
     * before the object is returned, so addListener can be called right away.
     */
    private ApiController() {
        mListeners = new CopyOnWriteArraySet<>();
        // The service is resolved here once; every request method reads this field without
        // checking it again.
        mAPIService = WebClientService.getClient();
        // The new thread runs run(), which only lowers that thread's own priority; it has no link
        // to the enqueued Retrofit calls.
        mThread = new Thread(this);
        mThread.setName("ApiController");
        mThread.start();
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call. As a
     * result, all screens share one listener set and one service.
     */
    public static ApiController getInstance() {
        if (instance == null) {
            instance = new ApiController();
        }
        return instance;
    }

    /**
     * Executes on mThread, not on the caller's thread. Process.setThreadPriority with no thread id
     * changes the priority of the thread that calls it, here mThread.
     */
    @Override
    public void run() {
        try {
            // A failure to change the priority is caught and logged, so the thread ends quietly
            // rather than with an uncaught exception.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Exception e) {
            LogUtil.error(TAG, "Error in ApiController run and message is =" + e.getMessage());
        }
    }

    /**
     * The listener registered last, or none: the screen on top, or the list screen beneath a
     * screen that registers none (Product Detail, Products Choice). The set keeps the order of
     * adding, and a screen popped from the back stack removes its listener.
     */
    private List<APIListener> lastListener() {
        // The set is copied into a list because CopyOnWriteArraySet offers no index access. The
        // copy keeps insertion order, so its last element is the listener added most recently.
        List<APIListener> listeners = new ArrayList<>(mListeners);
        // Returns a list of size one or zero. With [A, B, C] the size is 3, so subList(2, 3) gives
        // [C]. With no listeners the size is 0, and Math.max keeps the start at 0 instead of -1,
        // so subList(0, 0) gives an empty list and the reply reaches no one.
        return listeners.subList(Math.max(0, listeners.size() - 1), listeners.size());
    }

    /**
     * Registers a listener for every future result of every request type but the two that
     * lastListener answers. A result that arrives while no listener is registered is not stored
     * for later.
     */
    public void addListener(APIListener listener) {
        // Takes effect for replies that arrive after this call, including replies to requests sent
        // before it.
        mListeners.add(listener);
    }

    /**
     * Removing a listener that is not in the set changes nothing. Once removed, it receives no
     * further replies, even to requests it started itself.
     */
    public void removeListener(APIListener listener) {
        mListeners.remove(listener);
    }


    /**
     * Requests all brands. It returns as soon as the call is enqueued, so synchronized guards only
     * the building and enqueuing of the Call. The reply callbacks run later and do not hold this
     * lock. The result reaches every listener through onGetAllBrandsSuccess with the list or
     * onGetAllBrandsFail with a message.
     */
    public synchronized void getAllBrands() {
        Call<BrandResponse> call = mAPIService.getAllBrands();
        // Retrofit invokes exactly one of the two callbacks below for this call: onResponse for
        // any HTTP reply, onFailure for I/O or conversion errors.
        call.enqueue(new Callback<BrandResponse>() {
            @Override
            public void onResponse(Call<BrandResponse> call, Response<BrandResponse> response) {
                int statusCode;
                String errorMsg;
                // body() is null when the HTTP status is not 2xx or the reply has no content. The
                // error body is not read, so the server's reason is replaced by nullBodyStr.
                if (response.body() == null) {
                    // The debug log sits inside the loop, so it is written once per listener. With
                    // no listeners, nothing is logged and the result is lost.
                    for (APIListener listener : mListeners) {
                        listener.onGetAllBrandsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    // statusCode and errorMsg both come from the JSON body. errorMsg holds the
                    // server's message on both the success and failure paths.
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    // response.message() is the HTTP reason phrase, logged under this label even
                    // when the request succeeded.
                    LogUtil.debug("", " error message " + response.message());
                    // Both conditions must hold. A body with status 200 but null data takes the
                    // failure path with the body's message, and a body with data but status 404
                    // fails too. An empty list is not null, so it counts as success.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The same list object is passed to every listener in turn. A listener
                        // that changes the list changes what the listeners after it receive.
                        List<BrandData> brandData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetAllBrandsSuccess(brandData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetAllBrandsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BrandResponse> call, Throwable t) {
                // t.getMessage() can be null for exceptions created without a message, so the
                // failure callback may receive null rather than text.
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetAllBrandsFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Follows the same decision path as getAllBrands but calls getSpecialBrands on the service.
     * Results go to the onGetSpecialBrands callbacks. Both requests deliver a List of BrandData,
     * so a listener can tell the two apart only by which callback is called.
     */
    public synchronized void getSpecialBrands() {
        Call<BrandResponse> call = mAPIService.getSpecialBrands();
        call.enqueue(new Callback<BrandResponse>() {
            @Override
            public void onResponse(Call<BrandResponse> call, Response<BrandResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        // The special-brands failure callback receives the same fixed text as
                        // every other request's null-body case.
                        listener.onGetSpecialBrandsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Success needs body status 200 and a non-null list; an empty list of special
                    // brands still counts as success.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<BrandData> brandData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialBrandsSuccess(brandData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialBrandsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BrandResponse> call, Throwable t) {
                // Transport and conversion errors end here with the exception's message, which can
                // be null.
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetSpecialBrandsFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Fetches a single brand by id. Success delivers one BrandData rather than a list to
     * onGetBrandByIdSuccess. Every failure goes to onGetBrandByIdFail. The reply carries no copy
     * of the requested id, so overlapping requests can only be matched through the returned data.
     */
    public synchronized void getBrandsById(int brandId) {
        // brandId is passed on unchecked, so zero or a negative id still reaches the server, and
        // any rejection comes back through the failure callback.
        Call<BrandResponseById> call = mAPIService.getBrandById(brandId);
        call.enqueue(new Callback<BrandResponseById>() {
            @Override
            public void onResponse(Call<BrandResponseById> call, Response<BrandResponseById> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetBrandByIdFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // data is a single BrandData here, not a list, matching the ById response
                        // type.
                        BrandData brandData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetBrandByIdSuccess(brandData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetBrandByIdFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BrandResponseById> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    // A network error while fetching one brand is reported the same way as a
                    // server rejection, so the listener gets a message but no status.
                    listener.onGetBrandByIdFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Requests every category and reports a List of CategoryData through the onGetAllCategories
     * callbacks. The null-body, status and data checks are the same as for brands.
     */
    public synchronized void getAllCategories() {
        Call<CategoryResponse> call = mAPIService.getAllCategories();
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        // A non-2xx HTTP reply for the category list arrives here as nullBodyStr.
                        listener.onGetAllCategoriesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The list is handed unchanged to each listener; this class keeps no copy
                        // of the categories.
                        List<CategoryData> categoryData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetAllCategoriesSuccess(categoryData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetAllCategoriesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetAllCategoriesFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Calls getSpecialCategories on the service; the result type and checks match
     * getAllCategories, but replies use the onGetSpecialCategories callbacks.
     */
    public synchronized void getSpecialCategories() {
        Call<CategoryResponse> call = mAPIService.getSpecialCategories();
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetSpecialCategoriesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // A status other than 200, or null data, sends the server's message to
                    // onGetSpecialCategoriesFail.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<CategoryData> categoryData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialCategoriesSuccess(categoryData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialCategoriesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetSpecialCategoriesFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches one category by id and delivers a single CategoryData. Failures go to
     * onGetCategoryByIdFail.
     */
    public synchronized void getCategoryById(int categoryId) {
        // categoryId is forwarded without range checks; an unknown id is reported through the
        // failure callback with whatever message the body carries.
        Call<CategoryResponseById> call = mAPIService.getCategoryById(categoryId);
        call.enqueue(new Callback<CategoryResponseById>() {
            @Override
            public void onResponse(Call<CategoryResponseById> call, Response<CategoryResponseById> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetCategoryByIdFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // A single CategoryData is passed on, unlike the list-shaped category
                        // calls above.
                        CategoryData categoryData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetCategoryByIdSuccess(categoryData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetCategoryByIdFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponseById> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetCategoryByIdFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches categories together with their items as a List of CategoriesDataWithAllItems,
     * replied through the onGetAllCategoriesWithItems callbacks. The reply uses its own response
     * type, so its shape differs from the plain category list.
     */
    public synchronized void getAllCategoriesWithItems() {
        Call<CategoriesResponseWithAllItems> call = mAPIService.getAllCategoriesWithItems();
        call.enqueue(new Callback<CategoriesResponseWithAllItems>() {
            @Override
            public void onResponse(Call<CategoriesResponseWithAllItems> call, Response<CategoriesResponseWithAllItems> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetAllCategoriesWithItemsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The nested structure is passed on as received; no items are filtered or
                        // merged here.
                        List<CategoriesDataWithAllItems> categoryData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetAllCategoriesWithItemsSuccess(categoryData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetAllCategoriesWithItemsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoriesResponseWithAllItems> call, Throwable t) {
                // A conversion failure of the larger nested payload also ends here, reported by
                // the exception's message.
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetAllCategoriesWithItemsFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the full item list through the service's getAllItems call. The List of ItemData goes
     * to onGetAllItemsSuccess, and failures go to onGetAllItemsFail.
     */
    public synchronized void getAllItems(String authorization) {
        Call<ItemResponse> call = mAPIService.getAllItems();
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetAllItemsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Both the body status and the data field are checked before the list is
                    // handed on; either one failing sends the body's message instead.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<ItemData> itemData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetAllItemsSuccess(itemData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetAllItemsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetAllItemsFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Same item list shape as getAllItems, from the service's getSpecialItems call, reported
     * through the onGetSpecialItems callbacks.
     */
    public synchronized void getSpecialItems() {
        Call<ItemResponse> call = mAPIService.getSpecialItems();
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetSpecialItemsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // Each listener receives the same List instance on success.
                        List<ItemData> itemData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialItemsSuccess(itemData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialItemsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetSpecialItemsFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Asks for the items of one brand through getItemsByBrandId on the service. The reply carries
     * only a List of ItemData, delivered to the onGetItemsByBrandId callbacks.
     */
    public synchronized void getItemsByBrandId(int brandId, String authorization) {
        Call<ItemResponse> call = mAPIService.getItemsByBrandId(brandId);
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetItemsByBrandIdFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // An empty list for a brand with no items is still a success, because only
                    // null data is rejected.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<ItemData> itemData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetItemsByBrandIdSuccess(itemData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetItemsByBrandIdFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetItemsByBrandIdFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Asks for the items of one category. The reply shape and checks match getItemsByBrandId, but
     * the onGetItemsByCategoryId callbacks are used.
     */
    public synchronized void getItemsByCategoryId(int categoryId, String authorization) {
        Call<ItemResponse> call = mAPIService.getItemsByCategoryId(categoryId);
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetItemsByCategoryIdFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // The category id is not echoed in the result, so the receiving listener must
                    // rely on the request it last made.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<ItemData> itemData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetItemsByCategoryIdSuccess(itemData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetItemsByCategoryIdFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetItemsByCategoryIdFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches one item's details as ItemByIdData. lastListener() is evaluated separately in each
     * branch when the reply arrives, not when the request is made. If screen A asks and screen B
     * registers before the reply, B receives it. If no listener is registered at that moment, the
     * reply is dropped.
     */
    public synchronized void getItemsById(int id) {
        Call<ItemResponseById> call = mAPIService.getItemsById(id);
        call.enqueue(new Callback<ItemResponseById>() {
            @Override
            public void onResponse(Call<ItemResponseById> call, Response<ItemResponseById> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    // Even the null-body failure goes only to the most recently added listener,
                    // not to every registered one.
                    for (APIListener listener : lastListener()) {
                        listener.onGetItemsByIdFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // ItemByIdData is a different type from the ItemData entries used in the
                        // item lists.
                        ItemByIdData itemData = response.body().getData();
                        for (APIListener listener : lastListener()) {
                            listener.onGetItemsByIdSuccess(itemData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : lastListener()) {
                            listener.onGetItemsByIdFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemResponseById> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                // The failure message also goes only to the last listener, as computed at the
                // moment of failure.
                for (APIListener listener : lastListener()) {
                    listener.onGetItemsByIdFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the ItemSearch object as the request body of the service's searchItem call. Matching
     * items come back as a List of ItemData through the onSearchItems callbacks.
     */
    public synchronized void searchItem(String authorization, ItemSearch itemSearch) {
        Call<ItemResponse> call = mAPIService.searchItem(itemSearch);
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onSearchItemsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // A search with no matches still succeeds when the server returns an empty,
                    // non-null list.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<ItemData> itemsData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onSearchItemsSuccess(itemsData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onSearchItemsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onSearchItemsFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Calls getSearchFilters on the service and delivers a List of FiltersData to the onGetFilters
     * callbacks.
     */
    public synchronized void getFilters() {
        Call<FiltersResponse> call = mAPIService.getSearchFilters();
        call.enqueue(new Callback<FiltersResponse>() {
            @Override
            public void onResponse(Call<FiltersResponse> call, Response<FiltersResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetFiltersFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Filters are reported to listeners only when the body status is 200 and data
                    // is present.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<FiltersData> filtersData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetFiltersSuccess(filtersData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetFiltersFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FiltersResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetFiltersFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Requests all celebrities as a List of CelebrityData through the onGetAllCelebrities
     * callbacks, using the same null-body, status and data checks.
     */
    public synchronized void getAllCelebrities() {
        Call<CelebrityResponse> call = mAPIService.getAllCelebrities();
        call.enqueue(new Callback<CelebrityResponse>() {
            @Override
            public void onResponse(Call<CelebrityResponse> call, Response<CelebrityResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetAllCelebritiesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The list reaches each listener unchanged, in the order the iteration
                        // visits them.
                        List<CelebrityData> celebrityData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetAllCelebritiesSuccess(celebrityData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetAllCelebritiesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CelebrityResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetAllCelebritiesFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Same shape as getAllCelebrities but from getSpecialCelebrities, replied through the
     * onGetSpecialCelebrities callbacks.
     */
    public synchronized void getSpecialCelebrities() {
        Call<CelebrityResponse> call = mAPIService.getSpecialCelebrities();
        call.enqueue(new Callback<CelebrityResponse>() {
            @Override
            public void onResponse(Call<CelebrityResponse> call, Response<CelebrityResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetSpecialCelebritiesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // Success and failure here depend only on the body's status field and
                        // data, not on the HTTP reason phrase logged above.
                        List<CelebrityData> celebrityData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialCelebritiesSuccess(celebrityData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetSpecialCelebritiesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CelebrityResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetSpecialCelebritiesFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches one celebrity by id and passes a single CelebrityData to onGetCelebrityByIdSuccess.
     * The id is forwarded unchecked.
     */
    public synchronized void getCelebrityById(int id) {
        Call<CelebrityResponseById> call = mAPIService.getCelebrityById(id);
        call.enqueue(new Callback<CelebrityResponseById>() {
            @Override
            public void onResponse(Call<CelebrityResponseById> call, Response<CelebrityResponseById> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetCelebrityByIdFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // Unlike the two list calls above, data is one object here.
                        CelebrityData celebrityData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetCelebrityByIdSuccess(celebrityData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetCelebrityByIdFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CelebrityResponseById> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetCelebrityByIdFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Fetches the cart. Both the cart reference and the params map go to the service as
     * given, and the full CartData is delivered on success.
     */
    public synchronized void getCart(String cartReference, Map<String, String> params) {
        // This class stores no cart reference of its own, so every cart call needs the caller to
        // supply it again.
        Call<CartResponse> call = mAPIService.getCart(cartReference, params);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetCartFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The whole cart object is delivered, and each listener receives the same
                        // instance.
                        CartData cartData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetCartSuccess(cartData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetCartFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetCartFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Adds to the cart with the given cart reference and AddToCart body. Success delivers the whole
     * CartData returned by the server, not just the added entry.
     */
    public synchronized void addToCart(String cartReference, AddToCart addToCart) {
        // Replies go only to the listener added last, as chosen by lastListener() when the reply
        // arrives. A screen that registered after the request was sent therefore receives the cart
        // result, and with no listener the result is dropped.
        Call<CartResponse> call = mAPIService.addToCart(cartReference, addToCart);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : lastListener()) {
                        listener.onAddToCartFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The returned CartData is the server's view of the cart after the add,
                        // delivered unchanged.
                        CartData cartData = response.body().getData();
                        for (APIListener listener : lastListener()) {
                            listener.onAddToCartSuccess(cartData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : lastListener()) {
                            listener.onAddToCartFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                // Transport errors go to the last listener only, like the other branches of this
                // call.
                for (APIListener listener : lastListener()) {
                    listener.onAddToCartFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the UpdateQuantity body for the cart named by cartReference. The updated CartData goes
     * to onUpdateQuantitySuccess, and failures go to onUpdateQuantityFail.
     */
    public synchronized void updateQuantity(String cartReference, UpdateQuantity updateQuantity) {
        Call<CartResponse> call = mAPIService.updateQuantity(cartReference, updateQuantity);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onUpdateQuantityFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // Listeners get the server's cart as returned, so any totals shown come
                        // from this reply rather than from local arithmetic.
                        CartData cartData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onUpdateQuantitySuccess(cartData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onUpdateQuantityFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onUpdateQuantityFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Removes the entry identified by id from the cart named by cartReference.
     */
    public synchronized void deleteCart(String cartReference, int id) {
        Call<CartResponse> call = mAPIService.deleteCart(cartReference, id);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onDeleteCartFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        CartData cartData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            // Success passes both the returned cart and the body's message, so
                            // listeners can show the server's own confirmation text.
                            listener.onDeleteCartSuccess(cartData, errorMsg);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onDeleteCartFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onDeleteCartFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Empties the cart named by cartReference. The CartData the server returns is delivered to
     * onClearCartSuccess.
     */
    public synchronized void clearCart(String cartReference) {
        Call<CartResponse> call = mAPIService.clearCart(cartReference);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onClearCartFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // A cleared cart still needs a non-null data object to count as success; null
                    // data sends the body's message to onClearCartFail.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        CartData cartData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onClearCartSuccess(cartData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onClearCartFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onClearCartFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Updates the delivery address of the cart named by cartReference; success delivers the
     * CartData returned by the server.
     */
    public synchronized void updateDeliveryAddress(String cartReference, DeliveryAddress deliveryAddress) {
        // The DeliveryAddress object is sent as the request body together with the cart reference.
        Call<CartResponse> call = mAPIService.updateDeliveryAddress(cartReference, deliveryAddress);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onUpdateDeliveryAddressFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        CartData cartData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onUpdateDeliveryAddressSuccess(cartData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onUpdateDeliveryAddressFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onUpdateDeliveryAddressFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Logs in through the service's signIn call. Success delivers CustomerData. A rejection the
     * server sends with a non-2xx HTTP status reaches onLoginFail as nullBodyStr, not as the
     * server's reason.
     */
    public synchronized void userLogin(LogIn logIn) {
        // The LogIn body is sent as given; this class does not keep the CustomerData it returns,
        // so listeners must store it.
        Call<CustomerResponse> call = mAPIService.signIn(logIn);
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onLoginFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // CustomerData reaches every registered listener, not only the screen that
                        // called userLogin.
                        CustomerData customerData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onLoginSuccess(customerData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onLoginFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onLoginFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Sends the Register body to the service's signUp call. The reply has the same
     * CustomerResponse shape as login but goes to the onSignUp callbacks.
     */
    public synchronized void userSignUp(Register register) {
        Call<CustomerResponse> call = mAPIService.signUp(register);
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onSignUpFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // On success the new customer's data is handed on; this class keeps none
                        // of it.
                        CustomerData customerData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onSignUpSuccess(customerData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onSignUpFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onSignUpFail(t.getMessage());
                }
            }
        });
    }

    /**
     * The map is forwarded as the request's fields. Success depends only on body status 200; the
     * data field is not read.
     */
    public synchronized void forgotPassword(Map<String, String> email) {
        Call<DataObjectNullResponse> call = mAPIService.forgotPassword(email);
        call.enqueue(new Callback<DataObjectNullResponse>() {
            @Override
            public void onResponse(Call<DataObjectNullResponse> call, Response<DataObjectNullResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onForgotPasswordFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE) {
                        for (APIListener listener : mListeners) {
                            // The success callback receives the server's message, since no data
                            // object is delivered.
                            listener.onForgotPasswordSuccess(errorMsg);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onForgotPasswordFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DataObjectNullResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onForgotPasswordFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the profile through the service's getProfile call, which takes no arguments here.
     * CustomerData goes to onGetProfileSuccess.
     */
    public synchronized void getProfile(String authorization) {
        Call<CustomerResponse> call = mAPIService.getProfile();
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetProfileFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // A profile body without data takes the failure path with the body's message.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        CustomerData customerData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetProfileSuccess(customerData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetProfileFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetProfileFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the UpdateProfile body and delivers the CustomerData from the reply to
     * onUpdateProfileSuccess.
     */
    public synchronized void updateProfile(String authorization, UpdateProfile updateProfile) {
        Call<CustomerResponse> call = mAPIService.updateProfile(updateProfile);
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onUpdateProfileFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The updated profile comes from the server reply, not from the
                        // UpdateProfile object that was sent.
                        CustomerData customerData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onUpdateProfileSuccess(customerData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onUpdateProfileFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onUpdateProfileFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the UpdatePassword body. Success depends only on body status 200, even though the
     * reply type could carry CustomerData.
     */
    public synchronized void updatePassword(String authorization, UpdatePassword updatePassword) {
        Call<CustomerResponse> call = mAPIService.updatePassword(updatePassword);
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onUpdatePasswordFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE) {
                        for (APIListener listener : mListeners) {
                            // Only the server's message reaches the success callback; any customer
                            // data in the reply is not passed on.
                            listener.onUpdatePasswordSuccess(errorMsg);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onUpdatePasswordFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onUpdatePasswordFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the saved addresses as a List of AddressBookData through the onGetAddressBook
     * callbacks.
     */
    public synchronized void getAddressBook(String authorization) {
        Call<AddressBookResponse> call = mAPIService.getAddressBook();
        call.enqueue(new Callback<AddressBookResponse>() {
            @Override
            public void onResponse(Call<AddressBookResponse> call, Response<AddressBookResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetAddressBookFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // An empty address book is a non-null list and therefore takes the success
                        // path.
                        List<AddressBookData> addressBookData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetAddressBookSuccess(addressBookData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetAddressBookFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressBookResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetAddressBookFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches past orders as a List of OrdersData through the onGetOrders callbacks.
     */
    public synchronized void getOrders(String authorization) {
        Call<OrdersResponse> call = mAPIService.getOrders();
        call.enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetOrdersFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The order list is passed on as received; no sorting or filtering happens
                        // here.
                        List<OrdersData> ordersData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetOrdersSuccess(ordersData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetOrdersFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetOrdersFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the SaveAddress body. The caller's successMsg is captured by the callback and returned
     * with the address list on success, in place of the server's message. The server's message is
     * used only on the failure path.
     */
    public synchronized void saveAddress(String authorization, SaveAddress saveAddress, String successMsg) {
        Call<AddressBookResponse> call = mAPIService.saveAddress(saveAddress);
        call.enqueue(new Callback<AddressBookResponse>() {
            @Override
            public void onResponse(Call<AddressBookResponse> call, Response<AddressBookResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onSaveAddressFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The reply holds the address list returned by the server, not only the
                        // saved entry.
                        List<AddressBookData> addressBookData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            // successMsg is the same string the caller passed in, unchanged, so
                            // callers pick the confirmation text themselves.
                            listener.onSaveAddressSuccess(addressBookData, successMsg);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onSaveAddressFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressBookResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onSaveAddressFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Deletes the address with the given id. The address list in the reply is delivered to
     * onDeleteAddressSuccess.
     */
    public synchronized void deleteAddress(String authorization, int id) {
        Call<AddressBookResponse> call = mAPIService.deleteAddress(id);
        call.enqueue(new Callback<AddressBookResponse>() {
            @Override
            public void onResponse(Call<AddressBookResponse> call, Response<AddressBookResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onDeleteAddressFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Success needs a non-null list; an empty list after removing the last address
                    // still counts as success.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<AddressBookData> addressBookData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onDeleteAddressSuccess(addressBookData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onDeleteAddressFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddressBookResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onDeleteAddressFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Fetches favourites as a List of FavoriteItemsData through the onGetFavoriteItems callbacks.
     */
    public synchronized void getFavoriteItems(String authorization) {
        Call<FavoriteItemsResponse> call = mAPIService.getFavoriteItems();
        call.enqueue(new Callback<FavoriteItemsResponse>() {
            @Override
            public void onResponse(Call<FavoriteItemsResponse> call, Response<FavoriteItemsResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetFavoriteItemsFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // Each listener gets the same list instance returned by the server.
                        List<FavoriteItemsData> favoriteItemsData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetFavoriteItemsSuccess(favoriteItemsData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetFavoriteItemsFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FavoriteItemsResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetFavoriteItemsFail(t.getMessage());
                }
            }
        });
    }


    /**
     * The id map is sent as the request's fields. The View and position are not sent; the callback
     * holds them until the reply and returns them unchanged to onAddToFavoritesSuccess, so the
     * caller can update that row.
     */
    public synchronized void addToFavorites(String authorization, Map<String, String> id, View v, int position) {
        Call<DataObjectNullResponse> call = mAPIService.addToFavorites(id);
        call.enqueue(new Callback<DataObjectNullResponse>() {
            @Override
            public void onResponse(Call<DataObjectNullResponse> call, Response<DataObjectNullResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onAddToFavoritesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Only body status 200 is checked, since DataObjectNullResponse carries no
                    // data to deliver.
                    if (statusCode == SUCCESS_CODE) {
                        for (APIListener listener : mListeners) {
                            // The server's message, the original View and the position go to every
                            // listener, so a listener whose screen does not own that View still
                            // receives it.
                            listener.onAddToFavoritesSuccess(errorMsg, v, position);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            // The failure callbacks get only a message, not the View or position,
                            // so a listener cannot tell from them which row failed.
                            listener.onAddToFavoritesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DataObjectNullResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onAddToFavoritesFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Mirrors addToFavorites for removal: the map is sent, while the View and position stay in the
     * callback and come back only on success.
     */
    public synchronized void deleteFromFavorites(String authorization, Map<String, String> id, View v, int position) {
        Call<DataObjectNullResponse> call = mAPIService.deleteFromFavorites(id);
        call.enqueue(new Callback<DataObjectNullResponse>() {
            @Override
            public void onResponse(Call<DataObjectNullResponse> call, Response<DataObjectNullResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onDeleteFromFavoritesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Success depends on body status 200 alone.
                    if (statusCode == SUCCESS_CODE) {
                        for (APIListener listener : mListeners) {
                            // The position is the value the caller passed when the request was
                            // made; if the list changed meanwhile, it may point at a different
                            // row.
                            listener.onDeleteFromFavoritesSuccess(errorMsg, v, position);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onDeleteFromFavoritesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DataObjectNullResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onDeleteFromFavoritesFail(t.getMessage());
                }
            }
        });
    }


    /**
     * Fetches delivery coverage areas as a List of CoverageAreasData through the
     * onGetCoverageAreas callbacks.
     */
    public synchronized void getCoverageAreas() {
        Call<CoverageAreasResponse> call = mAPIService.getCoverageAreas();
        call.enqueue(new Callback<CoverageAreasResponse>() {
            @Override
            public void onResponse(Call<CoverageAreasResponse> call, Response<CoverageAreasResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetCoverageAreasFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    // Coverage areas are reported as success only with body status 200 and a
                    // non-null list.
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        List<CoverageAreasData> coverageAreasData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetCoverageAreasSuccess(coverageAreasData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetCoverageAreasFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CoverageAreasResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetCoverageAreasFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Places an order, passing cartReference and the PlaceOrder body to the service. Success
     * delivers PlaceOrderData to onPlaceOrderSuccess. Failures go to onPlaceOrderFail, which placeOrderKnet
     * also uses.
     */
    public synchronized void placeOrder(String authorization, String cartReference, PlaceOrder placeOrder) {
        // The PlaceOrder body and cart reference go to the service's placeOrder call.
        Call<PlaceOrderResponse> call = mAPIService.placeOrder(cartReference, placeOrder);
        call.enqueue(new Callback<PlaceOrderResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onPlaceOrderFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // PlaceOrderData from the reply reaches every listener, not only the
                        // checkout screen that placed the order.
                        PlaceOrderData placeOrderData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onPlaceOrderSuccess(placeOrderData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onPlaceOrderFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onPlaceOrderFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Places an order through the placeOrderKnet service call with the given cart reference. On
     * success the String in data goes to onPlaceOrderKNETSuccess. Every failure path, including a null
     * body and transport errors, goes to onPlaceOrderFail, the same callback placeOrder uses, so a
     * listener cannot tell which of the two requests failed.
     */
    public synchronized void placeOrderKnet(String authorization, String cartReference, PlaceOrder placeOrder) {
        // Sends the same PlaceOrder body type as placeOrder, but through the service's
        // placeOrderKnet call.
        Call<PlaceOrderKNETResponse> call = mAPIService.placeOrderKnet(cartReference, placeOrder);
        call.enqueue(new Callback<PlaceOrderKNETResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderKNETResponse> call, Response<PlaceOrderKNETResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onPlaceOrderFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The data field here is a plain String, held under the name paymentUrl
                        // and passed on unchanged.
                        String paymentUrl = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onPlaceOrderKNETSuccess(paymentUrl);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onPlaceOrderFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderKNETResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onPlaceOrderFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Re-orders a past order by id and returns the resulting CartData. Failures go to
     * onReOrderFail.
     */
    public synchronized void reOrder(String authorization, String cartReference, int id) {
        // The cart reference and the past order's id are both forwarded to the service's reOrder
        // call.
        Call<CartResponse> call = mAPIService.reOrder(cartReference, id);
        call.enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onReOrderFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The returned CartData is delivered as-is to onReOrderSuccess, so
                        // listeners see the cart the server built from the old order.
                        CartData cartData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onReOrderSuccess(cartData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onReOrderFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onReOrderFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches content pages as a List of PagesData through the onGetPages callbacks.
     */
    public synchronized void getPages() {
        Call<PagesResponse> call = mAPIService.getPages();
        call.enqueue(new Callback<PagesResponse>() {
            @Override
            public void onResponse(Call<PagesResponse> call, Response<PagesResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetPagesFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // The pages list reaches each listener only when the body status is 200
                        // and data is not null.
                        List<PagesData> pagesData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetPagesSuccess(pagesData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetPagesFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PagesResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    listener.onGetPagesFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the banners as a list of BannersData.
     */
    public synchronized void getBanners() {
        // Uses the same null-body, status and data checks as the other list calls, replying
        // through the onGetBanners callbacks.
        Call<BannersResponse> call = mAPIService.getBanners();
        call.enqueue(new Callback<BannersResponse>() {
            @Override
            public void onResponse(Call<BannersResponse> call, Response<BannersResponse> response) {
                int statusCode;
                String errorMsg;
                if (response.body() == null) {
                    for (APIListener listener : mListeners) {
                        listener.onGetBannersFail(nullBodyStr);
                        LogUtil.debug("nullBodyStr", nullBodyStr);
                    }
                } else {
                    statusCode = response.body().getStatusCode();
                    errorMsg = response.body().getMessage();
                    LogUtil.debug("", " error message " + response.message());
                    if (statusCode == SUCCESS_CODE && response.body().getData() != null) {
                        // Every registered listener receives this same banners list on success.
                        List<BannersData> bannersData = response.body().getData();
                        for (APIListener listener : mListeners) {
                            listener.onGetBannersSuccess(bannersData);
                            LogUtil.debug("", "enter Success ");
                        }
                    } else {
                        for (APIListener listener : mListeners) {
                            listener.onGetBannersFail(errorMsg);
                            LogUtil.debug("", "enter fail " + errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BannersResponse> call, Throwable t) {
                LogUtil.debug("", " error message " + t.getMessage());
                for (APIListener listener : mListeners) {
                    // The exception's message, possibly null, goes to every listener's
                    // onGetBannersFail.
                    listener.onGetBannersFail(t.getMessage());
                }
            }
        });
    }


}
