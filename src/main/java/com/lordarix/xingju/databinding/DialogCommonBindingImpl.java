/*
 * Binds a CommonDialogConfig onto a dialog with a title, a message, a confirm button, two
 * cancel-style buttons (cancelText and closeText) and a divider. setConfig stores the config, sets
 * bit 1 of dirtyFlags and asks for a rebind, and invalidateAll sets bit 2. executeBindings takes
 * and clears the mask under the lock and derives labels, colours, click handlers and visibility
 * from the config. It pushes them to the views only when bit 1 or 2 was set. No field of the
 * config is observed (onFieldChange returns false), so changes inside it reach the views only
 * through setConfig or invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig;

import bindingadapter.ViewBindingAdapter2;

import kotlin.Pair;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    /**
     * Maps a layout view id with no binding expression to its slot in the array that mapBindings
     * fills. Here one id goes to slot 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Value 1 means the config was replaced and value 2 means a full invalidate. Reads and writes
     * happen under synchronized(this). The higher bits are only set on executeBindings' local
     * copy, never stored back here.
     */
    public long dirtyFlags;

    /**
     * Taken from slot 6. It is visible only when both the cancel and the confirm labels are
     * non-empty.
     */
    @NonNull
    public final View divider;

    static {
        viewIdMap.put(2131363141, 7);
    }

    public DialogCommonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills 8 slots with the tagged views and the views
        // listed in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private DialogCommonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout and slot 6 the divider. The superclass receives
        // slots 3, 5, 4, 2 and 1 as TextViews.
        super(dataBindingComponent, view, (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1]);
        // Every bit starts set, but invalidateAll below overwrites the whole mask with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The tags used to find these views during mapping are cleared once each view is held in a
        // field.
        View view2 = (View) objArr[6];
        this.divider = view2;
        view2.setTag(null);
        this.cancelText.setTag(null);
        this.closeText.setTag(null);
        this.confirmText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Schedules the first bind. Until it runs, the views keep whatever the layout gave them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed in one locked step. A setConfig that lands during binding
        // then sets its bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommonDialogConfig config = this.mConfig;
        // Masks bits 1 and 2, so a new config and a full invalidate take the same path.
        long configChanged = dirtyFlags & 3L;
        View.OnClickListener cancelClick;
        boolean confirmPrimary;
        View.OnClickListener confirmClick;
        int cancelColor;
        int alternateCancelColor;
        boolean hasCancel;
        boolean hasConfirm;
        boolean hasContent;
        boolean hasTitle;
        CharSequence content;
        String confirmLabel;
        String cancelLabel;
        CharSequence title;
        if (configChanged != 0L) {
            boolean cancelEmphasis;
            if (config != null) {
                title = config.getTitle();
                Pair cancelAction = config.getCancelButton();
                // A missing cancel pair gives a null label, which later hides both cancel views.
                cancelLabel = cancelAction != null ? (String) cancelAction.getFirst() : null;
                // New click handlers are made on every rebind and each keeps a reference to the
                // current config.
                // Each button runs its action with the dialog.
                final CommonDialogConfig clickConfig = config;
                // The lambdas look up the button pair again when clicked, not the pair read here.
                // Each calls its action with config.getDialog().
                confirmClick = v -> clickConfig.getConfirmButton().getSecond().invoke(clickConfig.getDialog());
                cancelClick = v -> clickConfig.getCancelButton().getSecond().invoke(clickConfig.getDialog());
                Pair confirmAction = config.getConfirmButton();
                confirmLabel = confirmAction != null ? (String) confirmAction.getFirst() : null;
                // The config has no primary or emphasis styles, so the default colours apply.
                confirmPrimary = false;
                content = config.getMessage();
                cancelEmphasis = false;
            } else {
                cancelEmphasis = false;
                confirmLabel = null;
                confirmClick = null;
                confirmPrimary = false;
                content = null;
                title = null;
                cancelClick = null;
                cancelLabel = null;
            }
            // With confirmPrimary always false here, bit 0x1000 is set on every full rebind, and
            // that bit drives the confirm colour lookup below.
            if (configChanged != 0L) {
                if (confirmPrimary) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                long flags;
                long extraFlag;
                // cancelEmphasis is never true on this path, so the non-emphasis branch is always
                // taken.
                if (cancelEmphasis) {
                    flags = dirtyFlags | 0x800L;
                    extraFlag = 32768L;
                } else {
                    flags = dirtyFlags | 0x400L;
                    extraFlag = 16384L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing pair and a blank label both
            // count as absent.
            boolean titleEmpty = TextUtils.isEmpty(title);
            boolean cancelEmpty = TextUtils.isEmpty(cancelLabel);
            boolean confirmEmpty = TextUtils.isEmpty(confirmLabel);
            boolean contentEmpty = TextUtils.isEmpty(content);
            TextView cancelView = this.cancelText;
            // Both cancel views resolve the same pair of colour resources. Because cancelEmphasis
            // is false, the second resource is used for each.
            cancelColor = cancelEmphasis ? ViewDataBinding.getColorFromResource(cancelView, 2131099717)
                    : ViewDataBinding.getColorFromResource(cancelView, 2131100431);
            alternateCancelColor = cancelEmphasis ? ViewDataBinding.getColorFromResource(this.closeText, 2131099717)
                    : ViewDataBinding.getColorFromResource(this.closeText, 2131100431);
            hasTitle = !titleEmpty;
            hasCancel = !cancelEmpty;
            hasConfirm = !confirmEmpty;
            hasContent = !contentEmpty;
            if ((dirtyFlags & 3L) != 0L) {
                long flags;
                long extraFlag;
                // With a cancel label, bits 8 and 0x20 are set, so the 0x28 check below reads
                // getShowClose. Without one, bits 4 and 0x10 are set instead, and showClose is
                // never read.
                if (hasCancel) {
                    flags = dirtyFlags | 8L | 0x20L;
                    extraFlag = 512L;
                } else {
                    flags = dirtyFlags | 4L | 0x10L;
                    extraFlag = 256L;
                }
                dirtyFlags = flags | extraFlag;
            }
        } else {
            // Reached only when neither bit 1 nor bit 2 is set. Every value is left empty, and the
            // final write block is skipped too.
            alternateCancelColor = 0;
            cancelLabel = null;
            cancelColor = 0;
            content = null;
            confirmClick = null;
            hasCancel = false;
            confirmPrimary = false;
            confirmLabel = null;
            hasConfirm = false;
            hasContent = false;
            title = null;
            cancelClick = null;
            hasTitle = false;
        }
        // Set on every full rebind above. The default confirm colour is therefore resolved
        // whenever the config changes or the bindings are invalidated.
        long confirmColorChanged = dirtyFlags & 0x1000L;
        int confirmDefaultColor;
        if (confirmColorChanged != 0L) {
            boolean confirmEmphasis;
            if (config != null) {
                confirmEmphasis = false;
            } else {
                confirmEmphasis = false;
            }
            if (confirmColorChanged != 0L) {
                dirtyFlags |= confirmEmphasis ? 128L : 64L;
            }
            // confirmEmphasis is false in both branches, so the second colour resource is used.
            if (confirmEmphasis) {
                confirmDefaultColor = ViewDataBinding.getColorFromResource(this.confirmText, 2131099723);
            } else {
                confirmDefaultColor = ViewDataBinding.getColorFromResource(this.confirmText, 2131099819);
            }
        } else {
            confirmDefaultColor = 0;
        }
        long bindingChanged = dirtyFlags & 3L;
        // The divider is shown only when both buttons have a label
        boolean showDivider = bindingChanged != 0L && hasCancel ? hasConfirm : false;
        boolean showAlternateCancel;
        boolean showCancel;
        // True only when hasCancel set bit 8 above. Otherwise both cancel views stay hidden.
        if ((dirtyFlags & 0x28L) != 0L) {
            if (config != null) {
                // the close-styled cancel (closeText) when the config asks for a close button
                showAlternateCancel = config.getShowClose();
            } else {
                showAlternateCancel = false;
            }
            if ((dirtyFlags & 8L) != 0L) {
                // The two cancel views are mutually exclusive. If showClose is true, closeText is
                // shown and cancelText is hidden; otherwise it is the reverse.
                showCancel = !showAlternateCancel;
            } else {
                showCancel = false;
            }
        } else {
            showAlternateCancel = false;
            showCancel = false;
        }
        int confirmColor;
        if (bindingChanged != 0L) {
            // An empty cancel label hides both cancel views, whatever showClose says.
            if (!hasCancel) {
                showCancel = false;
            }
            if (!hasCancel) {
                showAlternateCancel = false;
            }
            // confirmPrimary is always false here, so the confirm text takes the default colour
            // resolved above.
            confirmColor = confirmPrimary ? ViewDataBinding.getColorFromResource(this.confirmText, 2131099709) : confirmDefaultColor;
        } else {
            showAlternateCancel = false;
            confirmColor = 0;
            showCancel = false;
        }
        // Both cancel views get the same listener and label and differ only in colour and
        // visibility. Title, message and confirm are each shown only when their text is non-empty.
        if (bindingChanged != 0L) {
            ViewBindingAdapter2.setVisible(this.divider, showDivider);
            this.cancelText.setOnClickListener(cancelClick);
            TextViewBindingAdapter.setText(this.cancelText, cancelLabel);
            this.cancelText.setTextColor(cancelColor);
            ViewBindingAdapter2.setVisible(this.cancelText, showCancel);
            this.closeText.setOnClickListener(cancelClick);
            TextViewBindingAdapter.setText(this.closeText, cancelLabel);
            this.closeText.setTextColor(alternateCancelColor);
            ViewBindingAdapter2.setVisible(this.closeText, showAlternateCancel);
            this.confirmText.setOnClickListener(confirmClick);
            TextViewBindingAdapter.setText(this.confirmText, confirmLabel);
            this.confirmText.setTextColor(confirmColor);
            ViewBindingAdapter2.setVisible(this.confirmText, hasConfirm);
            TextViewBindingAdapter.setText(this.messageText, content);
            ViewBindingAdapter2.setVisible(this.messageText, hasContent);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingAdapter2.setVisible(this.titleText, hasTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setConfig((CommonDialogConfig) obj);
            return true;
        }
        return false;
    }

    @Override // com.lordarix.xingju.databinding.DialogCommonBinding
    public final void setConfig(@Nullable CommonDialogConfig commonDialogConfig) {
        this.mConfig = commonDialogConfig;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
