/*
 * These getters give the gift wall dialog and the gift item layouts' bound views the names the
 * gift code reads them by. Each returns the binding's own field. Some views answer to two names,
 * so writing through either name changes the same view.
 */
package com.calnonia.gift

import app.binding.DialogGiftWallBinding
import app.binding.GiftDetailItemBinding
import app.binding.UserGiftItemBinding

// The gift layouts' views under the names of their ids, as the gift code reads them.

internal val DialogGiftWallBinding.idTabLayout get() = tabLayout
/**
 * The pager that holds the wall's pages, next to the tab layout above it.
 */
internal val DialogGiftWallBinding.idWallViewpage get() = wallViewPager
internal val DialogGiftWallBinding.idSendGiftsLayout get() = sendGiftsLayout
internal val DialogGiftWallBinding.idCountAndSendLayout get() = countAndSendLayout
internal val DialogGiftWallBinding.idExpLayout get() = expLayout
internal val DialogGiftWallBinding.idUsersRv get() = usersRecyclerView
/**
 * This is the same view as idUsersRv; both return usersRecyclerView.
 */
internal val DialogGiftWallBinding.idUsersRecycleView get() = usersRecyclerView
internal val DialogGiftWallBinding.idAllTv get() = allTv
internal val DialogGiftWallBinding.idGiftCountLayout get() = giftCountLayout
internal val DialogGiftWallBinding.idGiftCountTv get() = giftCountTv
/**
 * This name returns coinImage, and idRechargeTv returns moneyArrowImage, so code using these names
 * acts on those two views.
 */
internal val DialogGiftWallBinding.idActivityLayout get() = coinImage
internal val DialogGiftWallBinding.idCoinTv get() = moneyTv
internal val DialogGiftWallBinding.idRechargeTv get() = moneyArrowImage
internal val DialogGiftWallBinding.idBannerIv get() = bannerImage
/**
 * The wealth experience group: the current experience text, its progress bar, the distance to the
 * next level and the two level texts.
 */
internal val DialogGiftWallBinding.idWealthXpTv get() = thisExpTv
internal val DialogGiftWallBinding.idWealthProgress get() = expProgress
internal val DialogGiftWallBinding.idDistanceXpTv get() = distanceExpTv
internal val DialogGiftWallBinding.idNextLevelTv get() = newLevelTv
internal val DialogGiftWallBinding.idCurrentLevelTv get() = levelTv
internal val DialogGiftWallBinding.idWealthIv get() = wealthImage

/**
 * The price text is read under the wall's naming, from the item binding's idPriceTv.
 */
internal val GiftDetailItemBinding.idGiftPriceTv get() = idPriceTv

internal val UserGiftItemBinding.idLayout get() = contentLayout
internal val UserGiftItemBinding.idUserCoverIv get() = userCoverIv
/**
 * This is the same view as idUserCoverIv.
 */
internal val UserGiftItemBinding.idAvatarIv get() = userCoverIv
internal val UserGiftItemBinding.idNumberTv get() = numberTv
internal val UserGiftItemBinding.idNumberLayout get() = numberLayout
/**
 * This is the same view as idNumberLayout, so anything set through either name shows on
 * numberLayout.
 */
internal val UserGiftItemBinding.idUserBg get() = numberLayout
