/*
 * Shows a grid of twelve tiles for device, display, input and connectivity settings and opens a
 * system settings screen when one is tapped. onViewCreated builds a GridAdapter from the parallel
 * title and icon arrays and installs a single click listener that branches on positions 0 to 11.
 * Each branch starts an Intent for a settings action, some only past an SDK_INT check. The same
 * short toast appears when the version is too old or the launch throws.
 */
package com.eldetec.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class DisplayFragment extends Fragment{

    /**
     * Titles in tile order. The listener handles positions 0 to 11, one per entry, so reordering
     * here moves titles onto different actions unless the branches move too.
     */
    String[] title_text = {
            "Device information",
            "Display",
            "Screen saver",
            "Language",
            "Reading Mode",
            "VR",
            "Date and time",
            "Search",
            "Keyboard",
            "Wireless",
            "Wifi network list",
            "Schedule event"
    };

    /**
     * Twelve drawable ids, index-matched to title_text.
     */
    int[] icon = {R.drawable.ic_baseline_info_24, R.drawable.ic_baseline_brightness_7_24,
            R.drawable.ic_baseline_wallpaper_24,R.drawable.ic_baseline_language_24,
            R.drawable.ic_baseline_chrome_reader_mode_24,R.drawable.ic_baseline_videocam_24,
            R.drawable.ic_baseline_access_time_24,R.drawable.search,
            R.drawable.ic_baseline_keyboard_24,R.drawable.ic_baseline_connect_without_contact_24,
            R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24,R.drawable.schedule_event
    };

    /**
     * Assigned in onViewCreated.
     */
    GridView gridView;

    /**
     * Inflates fragment_general, which needs the grid_view id looked up later. attachToRoot is
     * false because the fragment framework attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_general, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null when the layout lacks grid_view, and setAdapter below would
        // then throw.
        gridView = requireView().findViewById(R.id.grid_view);

        GridAdapter gridAdapter = new GridAdapter(getContext(), title_text, icon);


        gridView.setAdapter(gridAdapter);

        // Positions beyond 11 match no branch and the tap does nothing. The name view1 avoids the
        // method's view parameter, which a lambda parameter may not redeclare.
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position == 0) {
                try {
                    // Catching Exception covers ActivityNotFoundException, which startActivity
                    // throws when no activity handles the action, so a missing screen shows the
                    // toast.
                    startActivity(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 1) {
                try {
                    startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 2) {
                try {
                    // The screen saver tile opens the dream settings action.
                    startActivity(new Intent(Settings.ACTION_DREAM_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 3) {
                try {
                    startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 4) {
                try {
                    // Reading Mode maps to the night display action, requested only on O and
                    // later; older versions get the toast directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        startActivity(new Intent(Settings.ACTION_NIGHT_DISPLAY_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 5) {
                try {
                    // VR listener settings are requested from N upward.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        startActivity(new Intent(Settings.ACTION_VR_LISTENER_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 6) {
                try {
                    startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 7) {
                try {
                    // A raw action string with no version check; devices without a handler for it
                    // fall into the catch.
                    startActivity(new Intent("android.settings.APP_SEARCH_SETTINGS"));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 8) {
                try {
                    // Physical keyboard settings are requested from N upward.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        startActivity(new Intent(Settings.ACTION_HARD_KEYBOARD_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 9) {
                try {
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 10) {
                try {
                    // Gated at BASE, the first version, as the Wi-Fi settings action exists on
                    // every version.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.BASE) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 11) {
                try {
                    // Last handled position; like the search tile, it relies on a raw action
                    // string and the catch.
                    startActivity(new Intent("android.settings.ACTION_CONDITION_PROVIDER_SETTINGS"));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
