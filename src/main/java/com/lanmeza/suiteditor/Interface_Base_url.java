package com.lanmeza.suiteditor;

import l.d_2;
import l.h0.f_2;
import l.h0.i_2;

public interface Interface_Base_url {

    String bae_url  = "http://backend.example/api/";

     String url      = "http://backend.example/api/learning-to-smart/";

    @f_2("man-suit-college/zip")
    d_2<Model_Zip> getcategory(@i_2("AuthorizationKey") String Key);

    @f_2("man-suits/list")
    d_2<Model_Suit> getsuit(@i_2("AuthorizationKey") String Key);

}
