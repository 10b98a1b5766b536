package gift

/**
 * The answer of v1/vip_present/receive_vip (TheaterViewModel.receiveVipGifts); its callers read no field of it.
 */
class VipGiftBean
