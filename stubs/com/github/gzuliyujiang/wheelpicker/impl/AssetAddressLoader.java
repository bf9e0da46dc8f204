/* Stand-in for AndroidPicker's AssetAddressLoader (com.github.gzuliyujiang.wheelpicker.impl): reads
   an asset file and hands the parsed provinces to the receiver. */
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetAddressLoader {

    private final Context context;
    private final String path;

    public AssetAddressLoader(@NonNull Context context, @NonNull String path) {
        this.context = context;
        this.path = path;
    }

    /** An unreadable asset is parsed as empty text. */
    public void loadJson(@NonNull AddressReceiver receiver, @NonNull AddressParser parser) {
        // The file is read and parsed on the calling thread before this returns, whereas the real
        // loader does this work off the calling thread.
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            Log.w("AssetAddressLoader", "cannot read " + path, e);
        }
        receiver.onAddressReceived(parser.parseData(text.toString()));
    }
}
