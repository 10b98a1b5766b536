package event

/**
 * EventBus event asking the main screen to switch to the tab whose MainTab type is [type]
 * (VipTheaterDialog posts it after collecting the VIP theaters).
 */
class TabSwitchEvent(val type: String)
