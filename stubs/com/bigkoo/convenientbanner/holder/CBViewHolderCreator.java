// Replaces ConvenientBanner (com.bigkoo.convenientbanner). Written for this project from its
// callers, because the package registry does not serve the library.
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each page the banner shows. */
public interface CBViewHolderCreator<H> {

    H createHolder();
}
