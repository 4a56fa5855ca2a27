/*
 * Empty ViewModel with an injectable constructor and no state or behaviour.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BlogReadCommentsViewModel @Inject constructor(): ViewModel() {

}
