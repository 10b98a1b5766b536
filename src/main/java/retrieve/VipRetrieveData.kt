package retrieve

/**
 * The VIP retention offer (v1/vip/persuade_stay_pop, v1/vip/destination_stay_pop). Callers only
 * test a result for this type to pick the goods dialog; they read no field of it.
 */
class VipRetrieveData
