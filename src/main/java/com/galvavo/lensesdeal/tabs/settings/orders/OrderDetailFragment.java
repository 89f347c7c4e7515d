/*
 * Shows one past order's lines, with the order number in the header, and lets the user reorder a
 * line. A reorder tap fetches that item by ID through the shared ApiController, and the
 * OrdersListener registered in onViewCreated receives the reply. An item with choice sections then
 * opens an eye-selection dialog, and one without opens an add-to-cart dialog. Confirming posts one
 * unit to the locally stored cart reference, and success saves the returned cart and offers to
 * view the bag or keep shopping. Each request shows a progress dialog, which every success and
 * failure callback dismisses.
 */
package com.galvavo.lensesdeal.tabs.settings.orders;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentOrderDetailBinding;
import com.galvavo.lensesdeal.dialog.AddToCartDialogFragment;
import com.galvavo.lensesdeal.dialog.AwesomeChoiceDialogFragment;
import com.galvavo.lensesdeal.dialog.SelectEyeDialogFragment;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.data.Items;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.network.apicallback.APIListener;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.product.ProductsChoiceFragment;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.LogUtil;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFragment extends BaseFragment implements View.OnClickListener
{
	public static final String TAG = OrderDetailFragment.class.getCanonicalName();
	/**
	 * Argument keys written by getInstance and read back in onCreate.
	 */
	private static final String ITEMS = "ITEMS", ORDER_NUMBER = "ORDER_NUMBER";
	/**
	 * Each instance's own order, taken in onCreate from the arguments that getInstance sets, so a
	 * restored fragment gets it back.
	 */
	private List<Items> mItemsList = new ArrayList<>();
	private String mOrderNumber = "";
	private FragmentOrderDetailBinding mBinding;
	private OrderDetailAdapter mOrderDetailAdapter;
	private Toolbar toolBar;
	private ImageButton actionLeftBtn = null;
	private Context mContext = null;
	/**
	 * Obtained in onViewCreated and used again in onDestroy to unregister the listener.
	 */
	private ApiController mApiController = null;
	/**
	 * One listener object per fragment, so the instance passed to addListener is the same one
	 * later removed.
	 */
	private OrdersListener mOrdersListener = new OrdersListener();
	/**
	 * Name of the line last tapped for reorder; onItemByIdSuccess replaces it with the fetched
	 * item's name before the eye dialog.
	 */
	private String mItemName = "" ;
	private ImageButton actionRightBtn = null;


	public OrderDetailFragment() { }

	/**
	 * The order's lines and number go into the fragment's arguments, which the header and the
	 * recycler view read through onCreate.
	 */
	public static OrderDetailFragment getInstance(List<Items> pOrdersDetailList ,String pOrderNumber)
	{
		Bundle bundle = new Bundle();
		// Copied into an ArrayList because putSerializable takes a Serializable and the List
		// interface is not one; the Items elements must also be serializable for the bundle to be
		// saved.
		bundle.putSerializable(ITEMS, new ArrayList<>(pOrdersDetailList));
		bundle.putString(ORDER_NUMBER, pOrderNumber);
		OrderDetailFragment fragment = new OrderDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Unchecked cast back from what getInstance stored; onCreate runs before onViewCreated, so
		// the header and the adapter see the order.
		mItemsList = (List<Items>) getArguments().getSerializable(ITEMS);
		mOrderNumber = getArguments().getString(ORDER_NUMBER);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		mContext = container.getContext();
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false);
		return mBinding.getRoot();
	}
	@Override
	public void onViewCreated(View view,@Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Registration comes before the recycler view is built, so the listener is in place before
		// any reorder request can be made.
		mApiController = ApiController.getInstance();
		mApiController.addListener(mOrdersListener);
		toolBarViews(view);
		init(view);
		initRecyclerView();
	}

	private void toolBarViews(View view)
	{
		toolBar =   getToolBar(view);
		// Header text is the order_id string with the number appended, e.g. that text followed by
		// "1042".
		setHeaderText(getString(R.string.order_id)+mOrderNumber);
		setCartCountText();
		// onClick tells the two buttons apart by the IDs leftBtn and rightBtn, so these views must
		// carry those IDs.
		actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
		actionLeftBtn.setOnClickListener(this);
		actionRightBtn = addRightBtnView(R.drawable.basket);
		actionRightBtn.setOnClickListener(this);
	}

	private void initRecyclerView()
	{

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		mBinding.rvOrderDetail.setLayoutManager(layoutManager);
		// The adapter gets the same list object as mItemsList, so a tapped position indexes both.
		mOrderDetailAdapter = new OrderDetailAdapter(getActivity(), mItemsList, new OrderDetailAdapter.OnItemViewsClickListener()
		{
			@Override
			public void onReOrderClick(final int position)
			{
				mItemName =mItemsList.get(position).getName();
				// Without network nothing is requested and no progress dialog opens.
				if (Validation.isNetworkAvailableWithMessage(getActivity()))
				{
					Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
					// The reply arrives in onGetItemsByIdSuccess or onGetItemsByIdFail, and both
					// dismiss the progress dialog shown above.
					mApiController.getItemsById(mItemsList.get(position).getItemID());
				}
			}
		});
		mBinding.rvOrderDetail.setAdapter(mOrderDetailAdapter);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onResume()
	{
		super.onResume();
		Util.hideSoftKeyboard(getActivity());
	}

	@Override
	public void onPause()
	{
		super.onPause();
		Util.hideSoftKeyboard(getActivity());

	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
	}



	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Unregisters the listener added in onViewCreated, so the shared ApiController stops
		// calling into this fragment.
		mApiController.removeListener(mOrdersListener);

	}


	private void init(View view)
	{

	}
	@Override
	public void onClick(View view)
	{
		// The basket case casts the host to MainActivity, so this fragment must be hosted there.
		switch (view.getId())
		{
			// The back arrow behaves like the system back press.
			case R.id.leftBtn:
			{
				getActivity().onBackPressed();
				break;
			}

			case R.id.rightBtn:
			{
				ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
				((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
				break;
			}

		}

	}
	/**
	 * Receives the results of requests this fragment starts; it overrides only the add-to-cart and
	 * item-by-ID callbacks, and each one calls super first.
	 */
	private class OrdersListener extends APIListener
	{
		@Override
		public void onAddToCartSuccess(CartData pCartData)
		{
			super.onAddToCartSuccess(pCartData);
			// The returned cart is saved, so the next add-to-cart sends its cart reference.
			LocalStore.getInstance().setCart(getActivity(), pCartData);
			Loaders.cancelProgressDialog();

			showAwesomeDialog();
		}

		@Override
		public void onAddToCartFail(String pErrorMessage)
		{
			super.onAddToCartFail(pErrorMessage);
			Loaders.cancelProgressDialog();
			Toast.makeText(getActivity(), pErrorMessage, Toast.LENGTH_SHORT).show();
			LogUtil.debug("", "fail called "+pErrorMessage);
		}

		@Override
		public void onGetItemsByIdSuccess(ItemByIdData itemById)
		{
			super.onGetItemsByIdSuccess(itemById);
			Loaders.cancelProgressDialog();
			onItemByIdSuccess(itemById);
		}

		@Override
		public void onGetItemsByIdFail(String pErrorMessage)
		{
			super.onGetItemsByIdFail(pErrorMessage);
			Loaders.cancelProgressDialog();
			Util.showToastMsg(getActivity(),pErrorMessage);
			LogUtil.debug("", "fail called "+pErrorMessage);

		}
	}

	/**
	 * Offered after a successful add: view cart opens the shopping bag, and continue shopping
	 * opens the products screen through productsFragment(0, 0).
	 */
	private void showAwesomeDialog()
	{
		AwesomeChoiceDialogFragment dialog = new AwesomeChoiceDialogFragment();
		dialog.setDialogListener(new AwesomeChoiceDialogFragment.DialogListener() {
			@Override
			public void onViewCartClick() {
				shoppingBag();
			}

			@Override
			public void onContinueShoppingClick() {
				((MainActivity) getActivity()).productsFragment(0, 0);
			}
		});
		// Shown through the activity's FragmentManager rather than this fragment's child manager.
		dialog.show(getActivity().getFragmentManager(), "dialog");
	}

	/**
	 * Same navigation as the basket button in onClick.
	 */
	private void shoppingBag()
	{
		ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
		((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
	}


	private void onItemByIdSuccess(ItemByIdData pItemById)
	{
		// Items with at least one choice section go to the eye-selection dialog, which leads on to
		// ProductsChoiceFragment; items with none go straight to the add-to-cart confirmation.
		if (pItemById.getChoiceSections().size() > 0)
		{
			mItemName = pItemById.getName();
			showSelectEyeDialog(mItemName,pItemById);
		}
		else
		{
			addToCart( pItemById);
		}
	}
	/**
	 * Each of the three buttons opens ProductsChoiceFragment with the same fetched item and the
	 * matching side constant BOTH, LEFT or RIGHT.
	 */
	private void showSelectEyeDialog(String pItemName , final ItemByIdData pItemById)
	{
		SelectEyeDialogFragment dialog = SelectEyeDialogFragment.newInstance(pItemName);
		dialog.setItemInfo(new SelectEyeDialogFragment.ItemListener() {
			@Override
			public void onBothEyeClick() {
				ProductsChoiceFragment bothEyeFragment = ProductsChoiceFragment.getInstance(ProductsChoiceFragment.BOTH, pItemById);
				((MainActivity) getActivity()).changeChildFragment (bothEyeFragment);
			}

			@Override
			public void onLeftEyeClick() {
				ProductsChoiceFragment leftFragment =  ProductsChoiceFragment.getInstance(ProductsChoiceFragment.LEFT, pItemById);
				((MainActivity) getActivity()).changeChildFragment (leftFragment);
			}

			@Override
			public void onRightEyeClick() {
				ProductsChoiceFragment rightFragment = ProductsChoiceFragment.getInstance(ProductsChoiceFragment.RIGHT, pItemById);
				((MainActivity) getActivity()).changeChildFragment (rightFragment);
			}
		});
		dialog.show(getActivity().getFragmentManager(), "dialog");
	}


	private void addToCart(final ItemByIdData pItemById)
	{
		AddToCartDialogFragment.newInstance();
		AddToCartDialogFragment dialog = AddToCartDialogFragment.newInstance();
		dialog.setItemInfo(new AddToCartDialogFragment.ItemListener() {
			@Override
			public void onAddToCartClick() {
				// Stays empty when no cart is stored locally, and is sent as is.
				String cartReference = "";
				CartData cartData = LocalStore.getInstance().getCart(getActivity());

				if (cartData != null)
					cartReference = cartData.getCartReference();


				// Asks for one unit of the fetched item, with no special request and an empty
				// choice list, since this path runs only for items without choice sections.
				AddToCart addToCart = new AddToCart();
				addToCart.setItemID(pItemById.getiD());
				addToCart.setQuantity(1);
				addToCart.setSpecialRequest("");
				addToCart.setChoices(new ArrayList<>());

				// The network check runs when the user confirms, and the reply comes back to
				// onAddToCartSuccess or onAddToCartFail.
				if(Validation.isNetworkAvailableWithMessage(getActivity()))
				{
					Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
					mApiController.addToCart(cartReference, addToCart);

				}
			}
		});
		dialog.show(getActivity().getFragmentManager(), "dialog");
	}


}
