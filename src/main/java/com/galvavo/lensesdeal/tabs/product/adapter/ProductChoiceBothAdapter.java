/*
 * Builds a product's option rows, one per ChoiceSectionData, in three kinds: a section with
 * exactly one choice is shown fixed, a colour section opens a picker through the listener, and any
 * other section uses a spinner. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder binds the section and wires its control. Each pick reaches
 * the ItemSelectedListener as the section position plus a choice position, and single-choice rows
 * report their choice each time they are bound.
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
import com.galvavo.lensesdeal.databinding.ItemNoChoiceBothBinding;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceBothBinding;
import com.galvavo.lensesdeal.databinding.ItemProductChoiceBothColorBinding;
import com.galvavo.lensesdeal.model.data.ChoiceData;
import com.galvavo.lensesdeal.model.data.ChoiceSectionData;

import java.util.ArrayList;
import java.util.List;

public class ProductChoiceBothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChoiceSectionData> mChoiceSectionList;
    private ItemSelectedListener mItemSelectedListener = null;
    private Context mContext = null;
    /**
     * View type ids; NO_CHOICE (0) is also passed as the choice index for one-choice sections,
     * whose only choice sits at index 0.
     */
    private final int NO_CHOICE = 0, NON_COLOR = 1, COLOR = 2;

    public ProductChoiceBothAdapter(Context context, List<ChoiceSectionData> choiceSections, ItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mChoiceSectionList = choiceSections;
        mItemSelectedListener = onItemSelectedListener;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying; view types and rows are recomputed only when the adapter
     * is next notified.
     */
    public void addItems(List<ChoiceSectionData> choiceSections) {
        mChoiceSectionList = choiceSections;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case NO_CHOICE:
                ItemNoChoiceBothBinding noChoiceBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_no_choice_both, parent, false);
                viewHolder = new ViewHolderChoice(noChoiceBinding.getRoot());
                break;

            case NON_COLOR:
                ItemProductChoiceBothBinding nonColorBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_product_choice_both, parent, false);
                viewHolder = new ViewHolderNonColor(nonColorBinding.getRoot());
                break;

            case COLOR:
                ItemProductChoiceBothColorBinding colorBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_product_choice_both_color, parent, false);
                viewHolder = new ViewHolderColor(colorBinding.getRoot());
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoiceSectionData choiceSectionData = mChoiceSectionList.get(position);
        if (holder != null) {
            switch (holder.getItemViewType()) {
                case NO_CHOICE:
                    ((ViewHolderChoice) holder).mBinding.setChoiceSelection(choiceSectionData);
                    // Reports the single choice on every bind, so the listener hears it again
                    // whenever the row is rebound or scrolled back into view.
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
        // Size is checked first, so a one-choice section titled Color is still NO_CHOICE. A colour
        // row needs the English title or the second title string, ignoring case. E.g. Color with 4
        // choices gives COLOR, Size with 3 gives NON_COLOR.
        String title = mChoiceSectionList.get(position).getName();
        if (mChoiceSectionList.get(position).getChoices().size() == 1) {
            return NO_CHOICE;
        } else if (title.equalsIgnoreCase("Color") || title.equalsIgnoreCase("اللون")) {
            return COLOR;

        } else {
            return NON_COLOR;
        }
    }

    @Override
    public int getItemCount() {
        return mChoiceSectionList.size();
    }

    public class ViewHolderChoice extends RecyclerView.ViewHolder {

        ItemNoChoiceBothBinding mBinding;

        public ViewHolderChoice(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }


    public class ViewHolderNonColor extends RecyclerView.ViewHolder {
        ItemProductChoiceBothBinding mBinding;

        public ViewHolderNonColor(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public class ViewHolderColor extends RecyclerView.ViewHolder {

        ItemProductChoiceBothColorBinding mBinding;

        public ViewHolderColor(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Fills the spinner with one label per choice plus the section name as a final hidden entry,
     * and preselects that entry so the name shows as a hint.
     */
    private void setNonColorData(final Spinner spinner, final int itemPosition) {

        List<String> nonColorNames = new ArrayList<>();
        for (int i = 0; i < mChoiceSectionList.get(itemPosition).getChoices().size(); i++) {
            ChoiceData choiceData = mChoiceSectionList.get(itemPosition).getChoices().get(i);
            String choicePrice = "";

            // Only a price written exactly as 0.000 adds nothing; otherwise the extra cost is
            // appended, e.g. Blue with price 1.500 gives Blue  (+ KD1.500). Another zero spelling,
            // such as 0, is still shown as a price.
            if (!choiceData.getPrice().equals("0.000")) {
                choicePrice = "  (+ KD" + choiceData.getPrice() + ")";
            }

            nonColorNames.add(choiceData.getName() + choicePrice);
        }

        // The last entry is the section name, shown as a hint and hidden from the list
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mContext,
                R.layout.simple_spinner_dropdown_item) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Only the hidden last index reaches this branch because getCount is one short.
                // With 3 choices getCount is 3, so index 3 is the section name, shown as a white
                // hint over empty text.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1))
                            .setHintTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }
                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1;
            }
        };

        // Appended after the choices so it lands at the last index, the one getCount hides.
        nonColorNames.add(mChoiceSectionList.get(itemPosition).getName());
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_gray);
        spinnerArrayAdapter.addAll(nonColorNames);
        spinner.setAdapter(spinnerArrayAdapter);
        // Selects the hint index, so no real choice looks picked at first; the next two calls keep
        // that position without animating.
        spinner.setSelection(spinnerArrayAdapter.getCount());
        spinner.setSelected(false);
        spinner.setSelection(spinner.getSelectedItemPosition(), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mItemSelectedListener != null) {
                    // position is the spinner index: with 3 choices a real pick is 0 to 2. If the
                    // spinner reports its initial hint selection, the listener receives 3.
                    mItemSelectedListener.onItemSelected(itemPosition, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A tap hands the TextView, the section's full choice list and the row position to
     * onColorSpinnerClick, which shows the picker and sets the displayed value.
     */
    private void setColorData(TextView tvColor, final int itemPosition) {

        tvColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = mChoiceSectionList.get(itemPosition).getName();
                List<ChoiceData> choiceDataList = mChoiceSectionList.get(itemPosition).getChoices();

                if (title.equalsIgnoreCase("Color") || title.equalsIgnoreCase("اللون")) {
                    if (mItemSelectedListener != null) {
                        mItemSelectedListener.onColorSpinnerClick(tvColor, choiceDataList, itemPosition);
                    }
                }
            }
        });
    }

    private void setChoice(int position) {
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelectedNoChoice(position, NO_CHOICE);
        }
    }

    /**
     * rootPosition is the section's row index in every callback; the second value is a choice
     * index within that section.
     */
    public interface ItemSelectedListener {
        void onItemSelected(int rootPosition, int selectedChoicePosition);

        void onColorSpinnerClick(TextView tvColor, List<ChoiceData> colorsList, int position);

        void onItemSelectedNoChoice(int rootPosition, int choiceIndex);
    }
}
