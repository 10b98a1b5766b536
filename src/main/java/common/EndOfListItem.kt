package common

/** The last row of the message list once every page is loaded (the item_message_complete row). */
class EndOfListItem
