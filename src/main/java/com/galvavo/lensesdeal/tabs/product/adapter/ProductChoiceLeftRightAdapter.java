/*
 * Shows a product's option sections as list rows, one row per ChoiceSectionData, and reports the
 * shopper's picks through ItemSelectedListener. getItemViewType sorts each section into one of
 * three row kinds: a single-choice row, a spinner row or a color row. onCreateViewHolder and
 * onBindViewHolder then switch on that kind to inflate the matching layout and wire it. A
 * single-choice row reports choice 0 as soon as it binds, a spinner row reports the index the user
 * picks, and a color row hands its choices to the listener on click. All three read the shared
 * mChoiceSectionList by row position.
 */
package com.galvavo.lensesdeal.tabs.product.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;
import com.galvavo.lensesdeal.databinding.ItemNoChoiceLeftRightBinding;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceLeftRightBinding;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceLeftRightColorBinding;
import com.galvavo.lensesdeal.model.data.ChoiceData;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

import java.util.ArrayList;
import java.util.List;

public class ProductChoiceLeftRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    private List<ChoiceSectionData> mChoiceSectionList;
    /**
     * May be null; every callback below is guarded, so a null listener only means selections go
     * unreported.
     */
    private ItemSelectedListener mItemSelectedListener = null;

    /**
     * View-type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    private final int NO_CHOICE = 0;
    private final int NON_COLOR = 1;
    private final int COLOR = 2;

    public ProductChoiceLeftRightAdapter(Context context, List<ChoiceSectionData> choiceSectionList,
                                         ItemSelectedListener itemSelectedListener) {

        this.mContext = context;
        this.mChoiceSectionList = choiceSectionList;
        this.mItemSelectedListener = itemSelectedListener;

        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list reference; getItemCount, getItemViewType and later binds all read
     * the new list.
     */
    public void addItems(List<ChoiceSectionData> choiceSectionList) {

        this.mChoiceSectionList = choiceSectionList;
    }

    /**
     * mainSubPos is the section's row index in mChoiceSectionList and choiceSubPos is an index
     * into that section's getChoices().
     */
    public interface ItemSelectedListener {

        void onItemSelected(int mainSubPos, int choiceSubPos);

        void onItemSelectedNoChoice(int mainSubPos, int choiceSubPos);

        /**
         * The row's own TextView is passed so the callee can write the chosen color into it.
         */
        void onColorSpinnerClick(TextView textView, List<ChoiceData> list, int mainSubPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // These cases must mirror getItemViewType, which only ever returns NO_CHOICE, NON_COLOR or
        // COLOR, so the null default is not reached by those codes.
        switch (viewType) {

            case NO_CHOICE:

                ItemNoChoiceLeftRightBinding noChoiceBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_no_choice_left_right, parent, false);
                return new ViewHolderChoice(noChoiceBinding.getRoot());

            case NON_COLOR:

                ItemProductChoiceLeftRightBinding nonColorBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_product_choice_left_right, parent, false);
                return new ViewHolderNonColor(nonColorBinding.getRoot());

            case COLOR:

                ItemProductChoiceLeftRightColorBinding colorBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_product_choice_left_right_color, parent, false);
                return new ViewHolderColor(colorBinding.getRoot());

            default:

                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter position indexes the section list directly, one row per section.
        final ChoiceSectionData choiceSectionData = mChoiceSectionList.get(position);

        if (null != holder) {

            switch (holder.getItemViewType()) {

                case NO_CHOICE:

                    ViewHolderChoice viewHolderChoice = (ViewHolderChoice) holder;
                    viewHolderChoice.mBinding.setChoiceSelection(choiceSectionData);
                    // The callback fires on every bind, not once, so the listener hears choice 0
                    // again whenever this row is rebound, for example after scrolling back to it.
                    setChoice(position);
                    break;

                case NON_COLOR:

                    ViewHolderNonColor viewHolderNonColor = (ViewHolderNonColor) holder;
                    viewHolderNonColor.mBinding.setChoiceSelection(choiceSectionData);
                    setNonColorData(viewHolderNonColor.mBinding.spChoices, position);

                    break;

                case COLOR:

                    ViewHolderColor viewHolderColor = (ViewHolderColor) holder;
                    viewHolderColor.mBinding.setChoiceSelection(choiceSectionData);
                    setColorData(viewHolderColor.mBinding.tvColor, position);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The single-choice test runs before the title test, so a section titled "Color" with
        // exactly one choice becomes a NO_CHOICE row. The title match is case-insensitive and also
        // accepts the Arabic title.
        String title = mChoiceSectionList.get(position).getName();

        if (mChoiceSectionList.get(position).getChoices().size() == 1)
            return NO_CHOICE;
        else if (title.equalsIgnoreCase("Color") || title.equalsIgnoreCase("اللون"))
            return COLOR;
        else
            return NON_COLOR;
    }

    @Override
    public int getItemCount() {
        return mChoiceSectionList.size();
    }

    private void setChoice(int mainSubPos) {

        if (null != mItemSelectedListener) {

            mItemSelectedListener.onItemSelectedNoChoice(mainSubPos, 0);
        }
    }

    private void setNonColorData(final Spinner spChoices, final int mainSubPos) {

        List<String> choiceString = new ArrayList<>();
        String price = "";
        // Labels are added in the same order as getChoices(), so a spinner index equals a choice
        // index.
        for (int subPos = 0; subPos < mChoiceSectionList.get(mainSubPos).getChoices().size(); subPos++) {

            ChoiceData choice = mChoiceSectionList.get(mainSubPos).getChoices().get(subPos);

            // A price of "0.000" gets no surcharge label. For example "2.500" gives
            // "Name  (+ KD2.500)".
            if (choice.getPrice().equals("0.000")) {
                price = "";
            } else {
                price = "  (+ KD" + choice.getPrice() + ")";
            }
            choiceString.add(choice.getName() + price);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_spinner_dropdown_item) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);

                // Because getCount is one less than the stored entries, this position is the
                // hidden hint entry; it is shown as white hint text instead of normal text.
                if (position == getCount()) {

                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHintTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }

                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you dont display last item. It is used as hint.
            }
        };

        // The section name is appended after the choices and becomes the hidden hint entry.
        choiceString.add(mChoiceSectionList.get(mainSubPos).getName());
        adapter.setDropDownViewResource(R.layout.spinner_item_gray);
        adapter.addAll(choiceString);
        spChoices.setAdapter(adapter);
        // Example: 3 choices give 4 strings, getCount reports 3 and setSelection(3) selects the
        // section name, which shows while closed while the dropdown lists only entries 0 to 2.
        spChoices.setSelection(adapter.getCount());
        spChoices.setSelected(false);
        spChoices.setSelection(spChoices.getSelectedItemPosition(), false);

        spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int choiceSubPos, long id) {

                if (null != mItemSelectedListener) {

                    // choiceSubPos maps straight to the section's choice list because the labels
                    // were built in choice order.
                    mItemSelectedListener.onItemSelected(mainSubPos, choiceSubPos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setColorData(TextView tvColor, final int mainSubPos) {

        tvColor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The title and choices are read when clicked, not at bind, so they come from
                // whatever list mChoiceSectionList holds then. The title is re-checked even though
                // only COLOR rows get this listener.
                String title = mChoiceSectionList.get(mainSubPos).getName();
                List<ChoiceData> choiceList = mChoiceSectionList.get(mainSubPos).getChoices();

                if (title.equalsIgnoreCase("Color") || title.equalsIgnoreCase("اللون")) {

                    if (null != mItemSelectedListener) {

                        mItemSelectedListener.onColorSpinnerClick(tvColor, choiceList, mainSubPos);
                    }
                }
            }
        });
    }

    /**
     * Each holder re-binds its inflated root with DataBindingUtil.bind to reach the generated
     * binding fields.
     */
    public class ViewHolderNonColor extends RecyclerView.ViewHolder {

        ItemProductChoiceLeftRightBinding mBinding;

        public ViewHolderNonColor(View v) {

            super(v);
            mBinding = DataBindingUtil.bind(v);
        }
    }

    public class ViewHolderColor extends RecyclerView.ViewHolder {

        ItemProductChoiceLeftRightColorBinding mBinding;

        public ViewHolderColor(View v) {

            super(v);
            mBinding = DataBindingUtil.bind(v);
        }
    }

    public class ViewHolderChoice extends RecyclerView.ViewHolder {

        ItemNoChoiceLeftRightBinding mBinding;

        public ViewHolderChoice(View v) {

            super(v);
            mBinding = DataBindingUtil.bind(v);
        }
    }
}
