package com.brarefen.modulepay.model;

import androidx.lifecycle.ViewModel;

/**
 * Base of the pay module's models.
 */
public class BaseViewModel extends ViewModel {
}
