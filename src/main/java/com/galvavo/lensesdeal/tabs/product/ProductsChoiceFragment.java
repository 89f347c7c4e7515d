/*
 * Lets the user pick a product's options for the left eye, the right eye or both eyes, shows the
 * resulting price and sends the selection to the cart. getInstance stores the type and item in the
 * arguments, onCreate reads them back, and onViewCreated binds the item into three panels. It then
 * builds one adapter per panel, each backed by a list with one Choice slot per choice section.
 * Adapter callbacks and the set*EyeColor methods replace slots in those static lists;
 * addPowerPrice refreshes the panel price. On add to cart, every slot must hold a nonzero id
 * before an AddToCart is posted through ApiController.
 */
package com.galvavo.lensesdeal.tabs.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.activity.MainActivity;
import com.galvavo.lensesdeal.base.BaseFragment;
import com.galvavo.lensesdeal.databinding.FragmentProductChoicesBinding;
import com.galvavo.lensesdeal.model.data.CartData;
import com.galvavo.lensesdeal.model.data.ChoiceData;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;
import com.galvavo.lensesdeal.model.data.ItemByIdData;
import com.galvavo.lensesdeal.model.post.AddToCart;
import com.galvavo.lensesdeal.model.post.Choice;
import com.galvavo.lensesdeal.network.ApiController;
import com.galvavo.lensesdeal.shopping_bag.ShoppingBagFragment;
import com.galvavo.lensesdeal.tabs.product.adapter.ProductChoiceBothAdapter;
import com.galvavo.lensesdeal.tabs.product.adapter.ProductChoiceLeftRightAdapter;
import com.galvavo.lensesdeal.utility.Loaders;
import com.galvavo.lensesdeal.utility.LocalStore;
import com.galvavo.lensesdeal.utility.Util;
import com.galvavo.lensesdeal.utility.Validation;

import java.util.ArrayList;
import java.util.List;

public class ProductsChoiceFragment extends BaseFragment implements View.OnClickListener,
AdapterView.OnItemClickListener{

    public static final String TAG = ProductsChoiceFragment.class.getCanonicalName() ;
    /**
     * Argument keys shared by getInstance, which writes them, and onCreate, which reads them.
     */
    private static final String TYPE = "TYPE", ITEM = "ITEM";
    /**
     * Static, so the set*EyeColor methods and every instance see the binding of the most recently
     * inflated view.
     */
    private static FragmentProductChoicesBinding mBinding;

    /**
     * Source of the base price and of the ordered choice sections; section index i matches slot i
     * in each choice list.
     */
    private ItemByIdData mItemByIdData = null;
    private Toolbar toolBar ;
    private ImageButton	actionLeftBtn			= null;
    private ImageButton actionRightBtn  		= null;
    private Context mContext = null;
    private ProductChoiceBothAdapter mProductChoiceBothAdapter = null;
    private ProductChoiceLeftRightAdapter mProductChoiceLeftAdapter = null;
    private ProductChoiceLeftRightAdapter mProductChoiceRightAdapter = null;
    private ApiController mApiController = null;

    /**
     * Slot i holds the current selection for section i of the item. The lists are static so
     * set*EyeColor can reach them, even from an instance made by the no-argument getInstance.
     */
    public  static List<Choice> mChoiceListBoth = null;
    public  static List<Choice> mChoiceListLeft = null;
    public  static List<Choice> mChoiceListRight = null;
    /**
     * Built fresh by addToCartLeftRight from whichever eye panels are open.
     */
    private List<Choice> mChoiceListLeftRight = null;

    /**
     * Panel types, also passed to addPowerPrice and ColorsChoiceFragment to say which panel a
     * change belongs to.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int BOTH = 2;

    /**
     * Starts at 0, which equals LEFT, until onCreate reads the argument.
     */
    private int mType = 0;
    /**
     * Whether the left or right panel is currently open; addToCartLeftRight checks and sends only
     * the open ones.
     */
    private boolean isLeft = false;
    private boolean isRight = false;

    /**
     * Filled by the adapters' color spinner callbacks so the matching set*EyeColor can show the
     * picked color name.
     */
    public static TextView tvColorBoth;
    public static TextView tvColorLeft;
    public static TextView tvColorRight;

    /**
     * mColor names color choices and ends the missing-color toast; mLeft, mRight and mBoth become
     * the type of each Choice sent.
     */
    private String mColor = "Color";
    private String mLeft = "Left";
    private String mRight = "Right";
    private String mBoth = "Both";

    /**
     * Puts the type and item into the fragment arguments; onCreate reads them back for
     * onViewCreated and onActivityCreated. The no-argument overload carries neither: it only
     * serves the set*EyeColor calls, which use the static lists and text views.
     */
    public static ProductsChoiceFragment getInstance(int type, ItemByIdData itemByIdData) {
        ProductsChoiceFragment fragment = new ProductsChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(ITEM, itemByIdData);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProductsChoiceFragment getInstance() {
        return new ProductsChoiceFragment() ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding both keys; the item read here is used by onViewCreated without a
        // null check.
        mType = getArguments().getInt(TYPE);
        mItemByIdData = (ItemByIdData) getArguments().getSerializable(ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Takes the context from the parent view, so the fragment must be added with a container.
        mContext = container.getContext();
        // attachToParent is false because the returned root is attached by the fragment framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_choices,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three panels get the item and the base price plus the R.string.kd text, whatever the
        // type; onActivityCreated later decides which panels are visible.
        mBinding.bothEyes.setItemData(mItemByIdData);
        mBinding.bothEyes.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
        mBinding.rightEye.setItemData(mItemByIdData);
        mBinding.rightEye.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
        mBinding.leftEye.setItemData(mItemByIdData);
        mBinding.leftEye.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));

        mApiController = ApiController.getInstance() ;

        toolBarViews(view);
        init(view);

        // Each init builds its choice list before its adapter, so callbacks always find a slot at
        // every section index.
        initRecyclerViewBoth();
        initRecyclerViewLeft();
        initRecyclerViewRight();
    }

    /**
     * Adds one placeholder per section with only its name set; the add-to-cart checks treat a slot
     * with id 0 as unchosen and use this name in the toast.
     */
    private void initializeListsBoth() {
        for (int i = 0; i < mItemByIdData.getChoiceSections().size(); i++) {
            Choice placeholder = new Choice();
            placeholder.setName(mItemByIdData.getChoiceSections().get(i).getName());
            mChoiceListBoth.add(placeholder);
        }
    }

    /**
     * Same placeholders for the left list, one per section in section order.
     */
    private void initializeListsLeft() {
        for (int i = 0; i < mItemByIdData.getChoiceSections().size(); i++) {
            Choice placeholder = new Choice();
            placeholder.setName(mItemByIdData.getChoiceSections().get(i).getName());
            mChoiceListLeft.add(placeholder);
        }
    }

    /**
     * Same placeholders for the right list, one per section in section order.
     */
    private void initializeListsRight() {
        for (int i = 0; i < mItemByIdData.getChoiceSections().size(); i++) {
            Choice placeholder = new Choice();
            placeholder.setName(mItemByIdData.getChoiceSections().get(i).getName());
            mChoiceListRight.add(placeholder);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so the binding already exists.
        super.onActivityCreated(savedInstanceState);
        // LEFT opens the left panel and shows the prompt for adding the right eye, so the user can
        // add the other eye too.
        if (mType == LEFT) {
            mBinding.llLeftRightEye.setVisibility(View.VISIBLE);
            mBinding.llLeftEye.setVisibility(View.VISIBLE);
            mBinding.llSelectRightEye.setVisibility(View.VISIBLE);
            isLeft = true;
        }
        else if (mType == RIGHT) {
            mBinding.llLeftRightEye.setVisibility(View.VISIBLE);
            mBinding.llRightEye.setVisibility(View.VISIBLE);
            mBinding.llSelectLeftEye.setVisibility(View.VISIBLE);
            isRight = true;
        } else if (mType == BOTH) {
            mBinding.llBotheyes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden both on entering and on leaving the screen.
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the title and cart count and adds the back and basket buttons. Both buttons route to
     * onClick, which handles R.id.leftBtn with back navigation and R.id.rightBtn with the shopping
     * bag.
     */
    private void toolBarViews(View view) {
        toolBar = getToolBar(view);

        setHeaderText(mContext.getResources().getString(R.string.product_choice));
        setCartCountText();
        actionLeftBtn = addLeftBtnView(R.drawable.top_backarrow_icon);
        actionLeftBtn.setOnClickListener(this);

        actionRightBtn = addRightBtnView(R.drawable.basket);
        actionRightBtn.setOnClickListener(this);
    }

    private void init(View view) {
        // All buttons share this fragment's onClick, which tells them apart by view id.
        mBinding.btnAddToCart.setOnClickListener(this);
        mBinding.leftEye.ibRemoveLeft.setOnClickListener(this);
        mBinding.rightEye.ibRemoveRight.setOnClickListener(this);
        mBinding.llSelectLeftEye.setOnClickListener(this);
        mBinding.llSelectRightEye.setOnClickListener(this);
    }

    /**
     * Shows the per-eye price after a selection. Only a section named "Power" (any case) can add a
     * surcharge to the base price. Example: base "5.500" and choice price "1.250" give 6.750,
     * which is shown as "6.750" followed by the currency text. Both strings must parse as floats,
     * or a NumberFormatException is thrown. Every other selection keeps the surcharge of the Power
     * choice already made for that eye, or shows the base price.
     */
    private void addPowerPrice(String name, int sectionPosition, int choicePosition, int type) {
        if (name.equalsIgnoreCase("Power")) {
            // The price comes from the chosen ChoiceData in the item, not from the Choice stored
            // in the list.
            String price = mItemByIdData.getChoiceSections().get(sectionPosition).getChoices().get(choicePosition).getPrice();
            // A choice price of "0.000" counts as no surcharge, so the base price string is shown
            // unchanged.
            if (!price.equals("0.000")) {
                // The base price is parsed again on each call, so the total is always base plus
                // one surcharge and never accumulates.
                float priceFloat = Float.parseFloat(mItemByIdData.getPrice())+Float.parseFloat(price);
                if (type == LEFT) {
                    mBinding.leftEye.tvPrice.setText(String.format("%.3f", priceFloat)+getString(R.string.kd));
                }
                else if (type == RIGHT) {
                    mBinding.rightEye.tvPrice.setText(String.format("%.3f", priceFloat)+getString(R.string.kd));
                }
                else {
                    mBinding.bothEyes.tvPrice.setText(String.format("%.3f", priceFloat)+getString(R.string.kd));
                }
            }
            else {
                if (type == LEFT) {
                    mBinding.leftEye.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
                }
                else if (type == RIGHT) {
                    mBinding.rightEye.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
                }
                else {
                    mBinding.bothEyes.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
                }
            }
        } else {
            // Picks the list of the panel being changed and searches it for a Power section whose
            // selected id matches one of its choices. Example: sections [Power, Color] and a left
            // list holding id 12 for Power; choosing a color scans section 0 and finds id 12 at
            // choice 3. It then calls addPowerPrice("Power", 0, 3, LEFT), so the surcharge stays
            // shown.
            List<Choice> chosen = type == LEFT ? mChoiceListLeft : type == RIGHT ? mChoiceListRight : mChoiceListBoth;
            // Bounded by the list size, which equals the section count because each list is filled
            // with one placeholder per section.
            for (int section = 0; section < chosen.size(); section++) {
                String sectionName = mItemByIdData.getChoiceSections().get(section).getName();
                List<ChoiceData> choices = mItemByIdData.getChoiceSections().get(section).getChoices();
                // The section name is part of the loop condition, so sections not named Power are
                // skipped without scanning their choices.
                for (int choice = 0; sectionName.equalsIgnoreCase("Power") && choice < choices.size(); choice++) {
                    if (choices.get(choice).getiD() == chosen.get(section).getItemChoiceID()) {
                        addPowerPrice(sectionName, section, choice, type);
                        // Stops at the first match, so only the first Power section with a
                        // selection sets the price.
                        return;
                    }
                }
            }
            // No Power selection found (only placeholders or no Power section), so the base price
            // is shown.
            if (type == LEFT) {
                mBinding.leftEye.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
            }
            else if (type == RIGHT) {
                mBinding.rightEye.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
            }
            else {
                mBinding.bothEyes.tvPrice.setText(mItemByIdData.getPrice()+getString(R.string.kd));
            }
        }
    }

    //init recycler view for both eyes
    private void initRecyclerViewBoth() {
        // A new static list replaces any earlier one each time the view is created, then is filled
        // with placeholders.
        mChoiceListBoth = new ArrayList<>();
        initializeListsBoth();
        List<ChoiceData> choiceDataList = new ArrayList<>();
        List<ChoiceSectionData> choiceSections = mItemByIdData.getChoiceSections();
        mProductChoiceBothAdapter = new ProductChoiceBothAdapter(getActivity(),choiceSections,
                new ProductChoiceBothAdapter.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(int choiceSectionDataPosition, int choiceDataPosition) {
                        // An index outside the item's sections or choices is logged here instead
                        // of crashing the screen.
                        try {
                            String sectionName = mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getName();
                            Choice choice = new Choice();
                            choice.setType(mBoth);
                            choice.setQuantity(1);
                            choice.setItemChoiceID(mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getChoices().get(choiceDataPosition).getiD());
                            // Replaces the slot in place, so the list keeps one entry per section.
                            mChoiceListBoth.set(choiceSectionDataPosition, choice);
                            addPowerPrice(sectionName, choiceSectionDataPosition, choiceDataPosition, BOTH);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onItemSelectedNoChoice(int choiceSectionDataPosition, int choiceDataPosition) {
                        String sectionName = mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getName();
                        Choice choice = new Choice();
                        choice.setType(mBoth);
                        choice.setQuantity(1);
                        choice.setItemChoiceID(mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getChoices().get(choiceDataPosition).getiD());
                        mChoiceListBoth.set(choiceSectionDataPosition, choice);
                        addPowerPrice(sectionName, choiceSectionDataPosition, choiceDataPosition, BOTH);
                    }

                    @Override
                    public void onColorSpinnerClick(TextView tvColor, List<ChoiceData> colorsList, int position) {
                        // Reads the section's current id before opening the picker; position is
                        // the section index that setBothEyeColor later receives.
                        int selectedItem = mChoiceListBoth.get(position).getItemChoiceID();
                        // Kept in a static field so setBothEyeColor can update the row that opened
                        // the picker.
                        tvColorBoth = tvColor;
                        ColorsChoiceFragment colorsChoiceFragment = ColorsChoiceFragment.getInstance(BOTH, colorsList, selectedItem, position);
                        ((MainActivity) getActivity()).addChildFragment(colorsChoiceFragment);
                    }
                });
        // Vertical list with one row per choice section of the item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.bothEyes.rvProductChoice.setLayoutManager(layoutManager);
        mBinding.bothEyes.rvProductChoice.setItemAnimator(new DefaultItemAnimator());
        mBinding.bothEyes.rvProductChoice.setAdapter(mProductChoiceBothAdapter);
    }

    //init recycler view for left eye
    private void initRecyclerViewLeft() {
        // Fresh static list filled with one placeholder per section before the adapter can call
        // back.
        mChoiceListLeft = new ArrayList<>();
        initializeListsLeft();

        List<ChoiceData> choiceDataList = new ArrayList<>();
        List<ChoiceSectionData> choiceSections = mItemByIdData.getChoiceSections();

        mProductChoiceLeftAdapter = new ProductChoiceLeftRightAdapter(getActivity(),choiceSections,
                new ProductChoiceLeftRightAdapter.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(int choiceSectionDataPosition, int choiceDataPosition) {
                        try {
                            String sectionName = mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getName();
                            Choice choice = new Choice();
                            choice.setType(mLeft);
                            choice.setQuantity(1);
                            choice.setItemChoiceID(mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getChoices().get(choiceDataPosition).getiD());
                            // Replaces the left slot for this section; the right list is
                            // untouched, so each eye keeps its own selections.
                            mChoiceListLeft.set(choiceSectionDataPosition, choice);
                            addPowerPrice(sectionName, choiceSectionDataPosition, choiceDataPosition, LEFT);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onItemSelectedNoChoice(int choiceSectionDataPosition, int choiceDataPosition) {
                        // Unguarded twin of the callback above; an out-of-range index throws.
                        String sectionName = mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getName();
                        Choice choice = new Choice();
                        choice.setType(mLeft);
                        choice.setQuantity(1);
                        choice.setItemChoiceID(mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getChoices().get(choiceDataPosition).getiD());
                        mChoiceListLeft.set(choiceSectionDataPosition, choice);
                        addPowerPrice(sectionName, choiceSectionDataPosition, choiceDataPosition, LEFT);
                    }

                    @Override
                    public void onColorSpinnerClick(TextView tvColor, List<ChoiceData> colorsList, int position) {
                        // Passes LEFT, the current left selection and the section index to the
                        // picker.
                        int selectedItem = mChoiceListLeft.get(position).getItemChoiceID();
                        tvColorLeft = tvColor;
                        ColorsChoiceFragment colorsChoiceFragment = ColorsChoiceFragment.getInstance(LEFT, colorsList, selectedItem, position);
                        ((MainActivity) getActivity()).addChildFragment(colorsChoiceFragment);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.leftEye.rvProductChoice.setLayoutManager(layoutManager);
        mBinding.leftEye.rvProductChoice.setItemAnimator(new DefaultItemAnimator());
        mBinding.leftEye.rvProductChoice.setAdapter(mProductChoiceLeftAdapter);
    }

    //init recycler view for right eye
    private void initRecyclerViewRight() {
        // Fresh static list filled with one placeholder per section before the adapter can call
        // back.
        mChoiceListRight = new ArrayList<>();
        initializeListsRight();

        List<ChoiceData> choiceDataList = new ArrayList<>();
        List<ChoiceSectionData> choiceSections = mItemByIdData.getChoiceSections();

        mProductChoiceRightAdapter = new ProductChoiceLeftRightAdapter(getActivity(),choiceSections,
                new ProductChoiceLeftRightAdapter.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(int choiceSectionDataPosition, int choiceDataPosition) {
                        try {
                            String sectionName = mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getName();
                            Choice choice = new Choice();
                            choice.setType(mRight);
                            choice.setQuantity(1);
                            choice.setItemChoiceID(mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getChoices().get(choiceDataPosition).getiD());
                            // Replaces the right slot for this section and then refreshes the
                            // right panel's price.
                            mChoiceListRight.set(choiceSectionDataPosition, choice);
                            addPowerPrice(sectionName, choiceSectionDataPosition, choiceDataPosition, RIGHT);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onItemSelectedNoChoice(int choiceSectionDataPosition, int choiceDataPosition) {
                        // Unguarded twin of the callback above; an out-of-range index throws.
                        String sectionName = mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getName();
                        Choice choice = new Choice();
                        choice.setType(mRight);
                        choice.setQuantity(1);
                        choice.setItemChoiceID(mItemByIdData.getChoiceSections().get(choiceSectionDataPosition).getChoices().get(choiceDataPosition).getiD());
                        mChoiceListRight.set(choiceSectionDataPosition, choice);
                        addPowerPrice(sectionName, choiceSectionDataPosition, choiceDataPosition, RIGHT);
                    }

                    @Override
                    public void onColorSpinnerClick(TextView tvColor, List<ChoiceData> colorsList, int position) {
                        // Passes RIGHT, the current right selection and the section index to the
                        // picker.
                        int selectedItem = mChoiceListRight.get(position).getItemChoiceID();
                        tvColorRight = tvColor;
                        ColorsChoiceFragment colorsChoiceFragment = ColorsChoiceFragment.getInstance(RIGHT, colorsList, selectedItem, position);
                        ((MainActivity) getActivity()).addChildFragment(colorsChoiceFragment);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rightEye.rvProductChoice.setLayoutManager(layoutManager);
        mBinding.rightEye.rvProductChoice.setItemAnimator(new DefaultItemAnimator());
        mBinding.rightEye.rvProductChoice.setAdapter(mProductChoiceRightAdapter);
    }

    /**
     * Replaces slot position with a Choice named by mColor, then shows the color name. It uses
     * only static members, so it works on any instance. It needs onColorSpinnerClick to have
     * stored tvColorBoth and the list to have a slot at position.
     */
    public void setBothEyeColor(int itemId, String colorName, int position) {
        Choice choice = new Choice();
        choice.setName(mColor);
        choice.setType(mBoth);
        choice.setQuantity(1);
        choice.setItemChoiceID(itemId);
        mChoiceListBoth.set(position, choice);
        tvColorBoth.setText(colorName);
    }

    /**
     * Left version of setBothEyeColor; writes into mChoiceListLeft and tvColorLeft.
     */
    public void setLeftEyeColor(int itemId, String colorName, int position) {
        Choice choice = new Choice();
        choice.setName(mColor);
        choice.setType(mLeft);
        choice.setQuantity(1);
        choice.setItemChoiceID(itemId);
        mChoiceListLeft.set(position, choice);
        tvColorLeft.setText(colorName);
    }

    /**
     * Right version of setBothEyeColor; writes into mChoiceListRight and tvColorRight.
     */
    public void setRightEyeColor(int itemId, String colorName, int position) {
        Choice choice = new Choice();
        choice.setName(mColor);
        choice.setType(mRight);
        choice.setQuantity(1);
        choice.setItemChoiceID(itemId);
        mChoiceListRight.set(position, choice);
        tvColorRight.setText(colorName);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View view) {
        // Dispatches the toolbar buttons, the add-to-cart button and the eye panel controls by
        // view id.
        switch (view.getId()) {
            case R.id.leftBtn:
                getActivity().onBackPressed();
                break;
            case R.id.rightBtn:
                // Opens the shopping bag as a child fragment of MainActivity.
                ShoppingBagFragment shoppingBagFragment = ShoppingBagFragment.getInstance();
                ((MainActivity) getActivity()).changeChildFragment(shoppingBagFragment);
                break;
            case R.id.btnAddToCart:
                // LEFT and RIGHT share one path, which sends whichever eye panels are open at that
                // moment.
                if (mType == LEFT || mType == RIGHT)
                    addToCartLeftRight();
                else if (mType == BOTH)
                    addToCartBoth();
                break;
            case R.id.ibRemoveLeft:
                // Closing a panel clears its flag so its list is not sent, but the list keeps its
                // selections for when it is reopened.
                isLeft = false;
                mBinding.llLeftEye.setVisibility(View.GONE);
                mBinding.llSelectLeftEye.setVisibility(View.VISIBLE);
                break;
            case R.id.ibRemoveRight:
                isRight = false;
                mBinding.llRightEye.setVisibility(View.GONE);
                mBinding.llSelectRightEye.setVisibility(View.VISIBLE);
                break;
            case R.id.llSelectLeftEye:
                // Reopening shows the panel with whatever its list still holds.
                mBinding.llLeftEye.setVisibility(View.VISIBLE);
                mBinding.llSelectLeftEye.setVisibility(View.GONE);
                isLeft = true;
                break;
            case R.id.llSelectRightEye:
                mBinding.llRightEye.setVisibility(View.VISIBLE);
                mBinding.llSelectRightEye.setVisibility(View.GONE);
                isRight = true;
                break;
            default:
                break;
        }
    }

    private void addToCartLeftRight() {
        boolean left = false;
        boolean right = false;
        // With neither eye open there is nothing to send, so only a toast is shown.
        if (!isLeft && !isRight) {
            Util.showToastMsg(getActivity(), getString(R.string.select_left_or_right));
            return;
        }

        if (isLeft) {
            for (int i = 0; i < mChoiceListLeft.size(); i++) {
                // The first slot still at id 0 stops the add, and the toast names it, such as the
                // select_left text followed by "Power".
                if (mChoiceListLeft.get(i).getItemChoiceID() == 0) {
                    Util.showToastMsg(getActivity(), getString(R.string.select_left) + mChoiceListLeft.get(i).getName());
                    return;
                }
            }
            // A left list shorter than the item's sections is reported as a missing color.
            if (mChoiceListLeft.size() < mItemByIdData.getChoiceSections().size()) {
                Util.showToastMsg(getActivity(), getString(R.string.select_left) + mColor);
                return;
            }
            left = true;
        }

        if (isRight) {
            for (int i = 0; i < mChoiceListRight.size(); i++) {
                if (mChoiceListRight.get(i).getItemChoiceID() == 0) {
                    Util.showToastMsg(getActivity(), getString(R.string.select_right) + mChoiceListRight.get(i).getName());
                    return;
                }
            }
            // A right list shorter than the item's sections is reported as a missing color.
            if (mChoiceListRight.size() < mItemByIdData.getChoiceSections().size()) {
                Util.showToastMsg(getActivity(), getString(R.string.select_right) + mColor);
                return;
            }
            right = true;
        }

        // Left choices come first, then right; each Choice keeps its own Left or Right type in the
        // combined list.
        mChoiceListLeftRight = new ArrayList<>();
        if (left)
        mChoiceListLeftRight.addAll(mChoiceListLeft);
        if (right)
            mChoiceListLeftRight.addAll(mChoiceListRight);


        // One item with quantity 1 and an empty special request; the per-eye detail travels only
        // in the choices.
        AddToCart addToCart = new AddToCart();
        addToCart.setItemID(mItemByIdData.getiD());
        addToCart.setQuantity(1);
        addToCart.setSpecialRequest("");
        addToCart.setChoices(mChoiceListLeftRight);

        // Uses the stored cart's reference when one exists, otherwise an empty string.
        CartData cartData = LocalStore.getInstance().getCart(getActivity()) ;
        String cartRef = "" ;

        if (cartData != null) {
            cartRef = cartData.getCartReference() ;
        }

        // Without a network nothing is sent; otherwise the progress dialog is shown before the
        // request starts.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.addToCart(cartRef, addToCart);
        }
    }

    /**
     * Same id-0 check as addToCartLeftRight, applied to the shared list only.
     */
    private void addToCartBoth() {
        for (int i = 0; i < mChoiceListBoth.size(); i++) {
            if (mChoiceListBoth.get(i).getItemChoiceID() == 0) {
                Util.showToastMsg(getActivity(), getString(R.string.select) + mChoiceListBoth.get(i).getName());
                return;
            }
        }

        // A list shorter than the item's sections is reported as a missing color.
        if (mChoiceListBoth.size() < mItemByIdData.getChoiceSections().size()) {
            Util.showToastMsg(getActivity(), getString(R.string.select) + mColor);
            return;
        }

        AddToCart addToCart = new AddToCart();
        addToCart.setItemID(mItemByIdData.getiD());
        addToCart.setQuantity(1);
        addToCart.setSpecialRequest("");
        // Passes mChoiceListBoth itself rather than a new list.
        addToCart.setChoices(mChoiceListBoth);

        CartData cartData = LocalStore.getInstance().getCart(getActivity()) ;
        String cartRef = "" ;

        // Falls back to the empty reference when the local store holds no cart.
        if (cartData != null) {
            cartRef = cartData.getCartReference();
        }

        // Like addToCartLeftRight, sends only when a network is available.
        if (Validation.isNetworkAvailableWithMessage(getActivity())) {
            Loaders.showProgressDialog(getActivity(), Util.loadingMessage(getActivity()));
            mApiController.addToCart(cartRef, addToCart);
        }
    }
}
