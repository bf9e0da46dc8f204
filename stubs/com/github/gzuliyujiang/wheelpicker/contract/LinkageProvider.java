/* Stand-in for AndroidPicker's LinkageProvider (com.github.gzuliyujiang.wheelpicker.contract):
   the data of three linked wheels, each level chosen by the indexes above it. */
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);
}
