package com.lib.base_module;

/**
 * Each constant is a binding variable id passed to setVariable; zero is kept for _all, which
 * stands for every variable at once, and the others follow in name order.
 */
public class BR {
    public static final int _all = 0;

    public static final int confirmLabel = 1;

    public static final int follow = 2;

    public static final int followVM = 3;

    public static final int item = 4;

    public static final int itemLifecycleOwner = 5;

    public static final int pageVm = 6;

    public static final int parentVm = 7;

    public static final int payInfo = 8;

    public static final int praise = 9;

    public static final int show = 10;

    public static final int theater = 11;

    public static final int todayTaskBeanVM = 12;

    public static final int turnOn = 13;

    public static final int viewModel = 14;

    public static final int vip = 15;

    public static final int vm = 16;

    /**
     * Names that code outside the bindings passes to setVariable. The layouts that take them bind
     * them under id 16 (see setVariable in ActivityRankListBindingImpl, ItemVideoPlayBindingImpl,
     * FragmentVipGiftsTipBindingImpl and FragmentVipGiftsSuccessBindingImpl), so they share vm's id.
     */
    public static final int controller = vm;

    public static final int data = vm;

    public static final int headerState = vm;

    public static final int streamingAppItem = vm;
}
