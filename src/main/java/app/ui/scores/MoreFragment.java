/*
 * Shows the More screen: seven cards, each wired in onCreateView to its own click listener that
 * keeps this fragment as owner, plus three card images loaded from remote addresses. The three
 * ranking listeners start a ranking screen through the owner with their own type and title extras.
 * The rate card goes through openStorePage, a static helper that takes the fragment as its
 * argument.
 */
package app.ui.scores;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dalvelix.worldcup.R;


import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MoreFragment extends Fragment {
    /**
     * Tappable cards; each gets exactly one listener below.
     */
    public LinearLayout uefaCountryCard,uefaClubCard,fifaRankingsCard,disclaimerCard,privacyPolicyCard,rateUsCard
            ,checkForUpdatesCard;
    public ImageView fifaRankingsImage,uefaCountryImage,uefaClubImage;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);
        uefaClubCard = view.findViewById(R.id.uefaRankingClub);
        uefaCountryCard = view.findViewById(R.id.uefaRankingCountry);
        fifaRankingsCard = view.findViewById(R.id.fifaRankings);
        disclaimerCard = view.findViewById(R.id.disclaimer);
        privacyPolicyCard = view.findViewById(R.id.privacyPolicy);
        rateUsCard = view.findViewById(R.id.rateUs);
        checkForUpdatesCard = view.findViewById(R.id.checkForUpdates);
        fifaRankingsImage = view.findViewById(R.id.fifaRankingsImage);
        uefaClubImage = view.findViewById(R.id.uefaRankingImageClub);
        uefaCountryImage = view.findViewById(R.id.uefaRankingImageCountry);
        // Each listener holds this fragment and calls startActivity and requireContext on it when
        // tapped, so it only works while the fragment is attached.
        uefaCountryCard.setOnClickListener(new UefaCountryClickListener(this));
        uefaClubCard.setOnClickListener(new UefaClubsClickListener(this));
        fifaRankingsCard.setOnClickListener(new FifaRankingsClickListener(this));
        disclaimerCard.setOnClickListener(new DisclaimerClickListener(this));
        privacyPolicyCard.setOnClickListener(new PrivacyPolicyClickListener(this));
        checkForUpdatesCard.setOnClickListener(new CheckForUpdatesClickListener(this));
        rateUsCard.setOnClickListener(new RateUsClickListener(this));
        // Each request shows the placeholder until the download finishes and passes a null
        // callback, so no completion notice arrives. Both UEFA cards load the same image.
        RequestCreator clubRequest = Picasso.get().load("https://www.sofascore.com/static/images/flags/uefa.png");
        clubRequest.placeholder(R.drawable.ic_teamplaceholder);
        clubRequest.into(uefaClubImage, null);
        RequestCreator countryRequest = Picasso.get().load("https://www.sofascore.com/static/images/flags/uefa.png");
        countryRequest.placeholder(R.drawable.ic_teamplaceholder);
        countryRequest.into(uefaCountryImage, null);
        RequestCreator fifaRequest = Picasso.get().load("https://www.sofascore.com/static/images/flags/fifa.png");
        fifaRequest.placeholder(R.drawable.ic_teamplaceholder);
        fifaRequest.into(fifaRankingsImage, null);
        return view;
    }

    /**
     * First tries the store app through the market scheme with this app's package name. If
     * starting it throws, for example when no app handles that scheme, it opens the same listing
     * on the web store page instead.
     */
    public static void openStorePage(MoreFragment moreFragment) {
        try {
            moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + moreFragment.requireActivity().getPackageName())));
        } catch (Exception unused) {
            moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + moreFragment.requireActivity().getPackageName())));
        }
    }
}
