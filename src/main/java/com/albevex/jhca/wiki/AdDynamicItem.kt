/*
 * Marks a list row as an ad slot; it carries no data.
 */
package com.albevex.jhca.wiki

class AdDynamicItem : WikiDynamicItem(TYPE_AD)
