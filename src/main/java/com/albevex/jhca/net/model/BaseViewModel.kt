/*
 * Empty ViewModel subclass; it adds no state or behaviour.
 */
package com.albevex.jhca.net.model

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel()
