/*
 * Predicate that decides whether a ChainCheckData is accepted, as a boxed Boolean.
 */
package com.calnonia.biz.obs;

public interface ObsFilter {
    Boolean accept(ChainCheckData chainCheckData);
}
