/*
 * Response shape for the suit list: a status flag and a nested Data object whose own data list
 * holds one Datas entry per suit. Each entry has a thumb string and an image string. Plain public
 * fields with getters and no logic.
 */
package com.lanmeza.suiteditor;

import java.util.ArrayList;

public class Model_Suit {
    public Data data;

    public boolean status;

    public Data getData ()
    {
        return data;
    }

    public boolean isStatus ()
    {
        return status;
    }

    public static class Data
    {
        public ArrayList<Datas>  data;



        public ArrayList<Datas> getData() {
            return data;
        }

        public static  class Datas
        {
            public String thumb;

            public String image;

            public String getThumb ()
            {
                return thumb;
            }

            public String getImage ()
            {
                return image;
            }
        }
    }
}
