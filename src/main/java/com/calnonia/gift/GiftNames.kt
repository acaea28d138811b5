package com.calnonia.gift

/** The gift wall as its parts name it: the presenter over the dialog's binding. */
typealias GiftWallView = GiftWallPresenter

/** What the sender reports to: something with a context. */
typealias GiftOperate = GiftEventListener

/** A plain activity as the sender's host. */
typealias ActivityBusinessHost = ActivityViewModelHost

// The gift wall's parts, under the names that RefreshObserver, GiftWallInitCallback and
// GiftWallDialog give them.
internal typealias InitWallRequest = GiftWallInitCallback
internal typealias WealthLevelClickAction = WealthLevelClick
internal typealias WealthLevelObserver = WealthLevelBinder
internal typealias UsersObserver = GiftUsersEmptyListener
internal typealias UsersColorObserver = UsersCallback
internal typealias SelectUsersObserver = UsersRefreshListener
internal typealias AllClickAction = UsersClickListener
internal typealias GiftCountObserver = GiftCountTextListener
internal typealias GiftWallClickListener = GiftTabClickListener
internal typealias GiftSumListObserver = GiftCountPopupShower
internal typealias UserCoinObserver = GiftUserCoinListener
internal typealias SpaceItemDecoration = ItemSpacingDecoration
internal typealias GiftWallRefreshAction = RefreshObserver
internal typealias GiftWallInitPageCallback = GiftPageFactory
internal typealias GiftWallCountObserver = TabGiftCountUpdater
internal typealias GiftCountItemBinder = GiftCountLayoutFactory
internal typealias UserViewType1 = GiftUserItemRenderer
internal typealias UserClickHandler = GiftUserSelectClickListener

/** One entry of the send-count list that the count picker offers. */
internal typealias SumGift = Int

/** The deferred gift tasks, under the name the Spine view posts them by. */
internal typealias GiftRunnable = GiftDeferredTask
