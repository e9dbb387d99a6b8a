package com.dalratix.q.welcomepage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.view.custom.RoundClipFrameLayout;
import com.onesignal.c1_2;

import app.welcome.databinding.WelcomePageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds bindings only for the welcome page layout. Layouts from other modules are resolved by the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // There is a single entry, mapping the layout id to binding index 1. SparseIntArray.get
        // returns 0 for any id not stored here.
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(2131492953, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int bindingIndex = layoutIds.get(layoutId);
        // Zero means this mapper does not own the layout. Returning null lets another mapper try.
        if (bindingIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (bindingIndex != 1) {
                return null;
            }
            // The root tag names the layout variant the view was inflated from. A mismatch means
            // the views will not line up with this binding, so it fails loudly instead of binding
            // wrong views.
            if (!"layout/fragment_welcome_page_0".equals(tag)) {
                throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_welcome_page is invalid. Received: "));
            }
            // 48 sizes the array that mapBindings fills, covering indices 0 to 47. Every index
            // below must agree with WelcomePageBindingImpl.viewIndexMap, or the cast fails or
            // picks the wrong view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 48, null, WelcomePageBindingImpl.viewIndexMap);
            FrameLayout frameLayout = (FrameLayout) bindings[0];
            ScrollView scrollView = (ScrollView) bindings[27];
            Button button = (Button) bindings[26];
            Button button2 = (Button) bindings[39];
            Button button3 = (Button) bindings[9];
            Button button4 = (Button) bindings[32];
            Button button5 = (Button) bindings[35];
            CardView cardView = (CardView) bindings[7];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[28];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[10];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[36];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[30];
            ImageView imageView = (ImageView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[38];
            ImageView imageView3 = (ImageView) bindings[29];
            ImageView imageView4 = (ImageView) bindings[2];
            RoundClipFrameLayout roundClipFrameLayout = (RoundClipFrameLayout) bindings[37];
            ImageView imageView5 = (ImageView) bindings[42];
            ImageView imageView6 = (ImageView) bindings[43];
            ImageView imageView7 = (ImageView) bindings[44];
            ImageView imageView8 = (ImageView) bindings[45];
            ImageView imageView9 = (ImageView) bindings[46];
            ImageView imageView10 = (ImageView) bindings[47];
            View view2 = (View) bindings[5];
            View view3 = (View) bindings[40];
            View view4 = (View) bindings[41];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[13];
            ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[15];
            ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[17];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[19];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[21];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[23];
            ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[31];
            TextView textView = (TextView) bindings[34];
            TextView textView2 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[25];
            TextView textView4 = (TextView) bindings[12];
            TextView textView5 = (TextView) bindings[1];
            TextView textView6 = (TextView) bindings[14];
            TextView textView7 = (TextView) bindings[16];
            TextView textView8 = (TextView) bindings[18];
            TextView textView9 = (TextView) bindings[20];
            TextView textView10 = (TextView) bindings[22];
            TextView textView11 = (TextView) bindings[24];
            TextView textView12 = (TextView) bindings[33];
            TextView textView13 = (TextView) bindings[4];
            TextView textView14 = (TextView) bindings[8];
            TextView textView15 = (TextView) bindings[11];
            // Arguments are positional. Swapping two of the same type still compiles but binds the
            // wrong view, so the order must follow the constructor's parameter list.
            WelcomePageBindingImpl welcomePageBindingImpl = new WelcomePageBindingImpl(view, frameLayout, scrollView, button, button2, button3, button4, button5, cardView, constraintLayout2, constraintLayout4, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, view2, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView13, textView14, textView15);
            // All bits set marks every expression dirty, so the first executeBindings writes them
            // all.
            welcomePageBindingImpl.dirtyFlags = -1L;
            // Once the views are mapped, the binding tags are no longer needed, and most are
            // cleared.
            welcomePageBindingImpl.frame.setTag(null);
            welcomePageBindingImpl.actionButton.setTag(null);
            welcomePageBindingImpl.backButton.setTag(null);
            welcomePageBindingImpl.card.setTag(null);
            welcomePageBindingImpl.iconContainer.setTag(null);
            welcomePageBindingImpl.backgroundImage.setTag(null);
            welcomePageBindingImpl.headerImage.setTag(null);
            welcomePageBindingImpl.divider.setTag(null);
            // Unlike the other bound views, the six option containers keep string tags "0" to "5",
            // one per option in order.
            welcomePageBindingImpl.optionOne.setTag("0");
            welcomePageBindingImpl.optionTwo.setTag("1");
            welcomePageBindingImpl.optionThree.setTag("2");
            welcomePageBindingImpl.optionFour.setTag("3");
            welcomePageBindingImpl.optionFive.setTag("4");
            welcomePageBindingImpl.optionSix.setTag("5");
            welcomePageBindingImpl.tagText.setTag(null);
            welcomePageBindingImpl.footerText.setTag(null);
            welcomePageBindingImpl.freeLabel.setTag(null);
            welcomePageBindingImpl.headerText.setTag(null);
            welcomePageBindingImpl.firstLinkText.setTag(null);
            welcomePageBindingImpl.secondLinkText.setTag(null);
            welcomePageBindingImpl.thirdLinkText.setTag(null);
            welcomePageBindingImpl.fourthLinkText.setTag(null);
            welcomePageBindingImpl.fifthLinkText.setTag(null);
            welcomePageBindingImpl.sixthLinkText.setTag(null);
            welcomePageBindingImpl.actionText.setTag(null);
            welcomePageBindingImpl.couponDetail.setTag(null);
            welcomePageBindingImpl.channelDescription.setTag(null);
            // Stores this binding on the root view, so later lookups for that view get this same
            // instance.
            welcomePageBindingImpl.setRootTag(view);
            // Schedules the first full bind. Without it, the views keep their layout defaults.
            welcomePageBindingImpl.invalidateAll();
            return welcomePageBindingImpl;
        }
        // A root without a tag was not inflated from a data binding layout.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root inflation never produces a binding here. An empty array or an unknown layout
        // returns null, and a known layout whose first view has no tag throws.
        if (views.length != 0) {
            if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Capacity 5 matches the five mappers added. Without them, layouts from those modules
        // would not resolve.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.api.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.channel.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.common.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.data.DataBinderMapperImpl());
        return arrayList;
    }
}
