// Stand-in for Firebase In-App Messaging (not served): the message kinds a click listener is handed.
package com.google.firebase.inappmessaging.model

class Action(val actionUrl: String?)

abstract class InAppMessage(val data: Map<String, String>?)

class BannerMessage(data: Map<String, String>?) : InAppMessage(data)

class CardMessage(data: Map<String, String>?) : InAppMessage(data)

class ImageOnlyMessage(data: Map<String, String>?) : InAppMessage(data)

class ModalMessage(data: Map<String, String>?) : InAppMessage(data)
