/*
 * Empty class that carries the BindingBuildInfo annotation for data binding.
 */
package com.albevex.jhca;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
