/*
 * Top-level holder for one news payload: it nests a PageProps and keeps a long generated value, a
 * domain string, an untyped config object and a boolean flag.
 */
package com.dalvelix.worldcup.NewsModels;

public class NewsModel {

    public Object externalAppConfig;
    public long generated;
    public PageProps pageProps;
    public String publicDomain;
    /**
     * Read through is__N_SSP, which returns false until the field is set.
     */
    public boolean __N_SSP;

    public Object getExternalAppConfig() {
        return externalAppConfig;
    }

    public long getGenerated() {
        return generated;
    }

    public PageProps getPageProps() {
        return pageProps;
    }

    public String getPublicDomain() {
        return publicDomain;
    }

    public boolean is__N_SSP() {
        return __N_SSP;
    }
}
