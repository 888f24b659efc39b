/*
 * Holds one block of per-player football statistics as public fields, nearly all int counts or
 * double ratios, plus an int id and a String type. Each field has a getter that returns it
 * unchanged. Nothing in the class computes, validates or links values, so every ratio, sum and
 * rating is whatever was written into its field. Because the fields are public, code can set them
 * directly and read them directly or through the getters, and both ways see the same value. An
 * instance that nothing writes to reports 0 for counts, 0.0 for ratios and null for type.
 */
package com.dalvelix.worldcup.Models;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its Java
 * default until something assigns it.
 */
public class PlayerStatistics {
    /**
     * Accurate and total counts, such as this one and totalChippedPasses, are separate fields with
     * no check between them, so an accurate count above its total is stored and returned as it is.
     */
    public int accurateChippedPasses;
    public int accurateCrosses;
    /**
     * Percentages are stored, not derived: with accurateCrosses 3 and totalCross 12, nothing here
     * produces 25.0, so this field stays 0.0 unless it is written directly.
     */
    public double accurateCrossesPercentage;
    public int accurateFinalThirdPasses;
    public int accurateLongBalls;
    public double accurateLongBallsPercentage;
    public int accurateOppositionHalfPasses;
    public int accurateOwnHalfPasses;
    /**
     * accuratePasses plus inaccuratePasses is not checked against totalPasses; with 40 and 10
     * stored and totalPasses left unset, getTotalPasses returns 0, not 50.
     */
    public int accuratePasses;
    public double accuratePassesPercentage;
    public int aerialDuelsWon;
    public double aerialDuelsWonPercentage;
    public int aerialLost;
    /**
     * appearances and matchesStarted are independent counts, and nothing keeps matchesStarted at
     * or below appearances.
     */
    public int appearances;
    /**
     * The three penalty attempt outcomes are not summed into penaltiesTaken, so each of the four
     * must be set on its own.
     */
    public int attemptPenaltyMiss;
    public int attemptPenaltyPost;
    public int attemptPenaltyTarget;
    public int bigChancesCreated;
    public int bigChancesMissed;
    public int blockedShots;
    public int cleanSheet;
    public int clearances;
    /**
     * countRating, rating and totalRating are unlinked: with totalRating 21.0 and countRating 3,
     * rating still returns whatever was stored, not 7.0.
     */
    public int countRating;
    public int crossesNotClaimed;
    public int directRedCards;
    public int dispossessed;
    public int dribbledPast;
    public int duelLost;
    public int errorLeadToGoal;
    public int errorLeadToShot;
    public int fouls;
    public int freeKickGoal;
    public double goalConversionPercentage;
    public int goals;
    /**
     * goalsAssistsSum is stored rather than added up, so changing goals leaves it as it was.
     */
    public int goalsAssistsSum;
    /**
     * goalsConceded is not kept equal to the inside-the-box and outside-the-box counts that
     * follow; all three are set separately.
     */
    public int goalsConceded;
    public int goalsConcededInsideTheBox;
    public int goalsConcededOutsideTheBox;
    /**
     * Goal breakdowns by location, foot, header, free kick and penalty are separate counts that
     * need not sum to goals.
     */
    public int goalsFromInsideTheBox;
    public int goalsFromOutsideTheBox;
    public int groundDuelsWon;
    public double groundDuelsWonPercentage;
    public int headedGoals;
    public int highClaims;
    public int hitWoodwork;
    /**
     * An unset id reads as 0, which cannot be told apart from a real id of 0.
     */
    public int id;
    public int inaccuratePasses;
    public int interceptions;
    public int keyPasses;
    public int leftFootGoals;
    public int matchesStarted;
    public int minutesPlayed;
    public int offsides;
    public int ownGoals;
    public int passToAssist;
    public int penaltiesTaken;
    public int penaltyConceded;
    /**
     * penaltyConversion is a stored double, not penaltyGoals divided by penaltiesTaken, so no
     * division takes place here even when penaltiesTaken is 0.
     */
    public double penaltyConversion;
    public int penaltyFaced;
    public int penaltyGoals;
    public int penaltySave;
    public int penaltyWon;
    public int possessionLost;
    public int possessionWonAttThird;
    public int punches;
    public double rating;
    public int redCards;
    public int rightFootGoals;
    public int runsOut;
    public int savedShotsFromInsideTheBox;
    public int savedShotsFromOutsideTheBox;
    public int saves;
    public int savesCaught;
    public int savesParried;
    /**
     * scoringFrequency and setPieceConversion are stored doubles, and no formula in this class
     * produces them.
     */
    public double scoringFrequency;
    public double setPieceConversion;
    public int shotFromSetPiece;
    public int shotsFromInsideTheBox;
    public int shotsFromOutsideTheBox;
    public int shotsOffTarget;
    public int shotsOnTarget;
    public int successfulDribbles;
    public double successfulDribblesPercentage;
    public int successfulRunsOut;
    public int tackles;
    public int tacklesWon;
    public double tacklesWonPercentage;
    public int totalAttemptAssist;
    public int totalChippedPasses;
    public int totalContest;
    public int totalCross;
    /**
     * totalDuelsWon is not recomputed from groundDuelsWon and aerialDuelsWon, and duelLost is not
     * used to derive any percentage.
     */
    public int totalDuelsWon;
    public double totalDuelsWonPercentage;
    public int totalLongBalls;
    public int totalOppositionHalfPasses;
    public int totalOwnHalfPasses;
    public int totalPasses;
    public double totalRating;
    /**
     * totalShots is independent of shotsOnTarget, shotsOffTarget and blockedShots; none of them
     * are summed here.
     */
    public int totalShots;
    public int totwAppearances;
    public int touches;
    /**
     * type is the only reference field, so unlike the numeric fields it starts as null rather than
     * zero.
     */
    public String type;
    public int wasFouled;
    public int yellowCards;
    public int yellowRedCards;

    /**
     * Every getter returns its field directly with no computation, copy or side effect, so a
     * getter and a direct field read give the same value.
     */
    public int getAccurateChippedPasses() {
        return accurateChippedPasses;
    }

    public int getAccurateCrosses() {
        return accurateCrosses;
    }

    public double getAccurateCrossesPercentage() {
        return accurateCrossesPercentage;
    }

    public int getAccurateFinalThirdPasses() {
        return accurateFinalThirdPasses;
    }

    public int getAccurateLongBalls() {
        return accurateLongBalls;
    }

    public double getAccurateLongBallsPercentage() {
        return accurateLongBallsPercentage;
    }

    public int getAccurateOppositionHalfPasses() {
        return accurateOppositionHalfPasses;
    }

    public int getAccurateOwnHalfPasses() {
        return accurateOwnHalfPasses;
    }

    public int getAccuratePasses() {
        return accuratePasses;
    }

    public double getAccuratePassesPercentage() {
        return accuratePassesPercentage;
    }

    public int getAerialDuelsWon() {
        return aerialDuelsWon;
    }

    public double getAerialDuelsWonPercentage() {
        return aerialDuelsWonPercentage;
    }

    public int getAerialLost() {
        return aerialLost;
    }

    public int getAppearances() {
        return appearances;
    }

    public int getAttemptPenaltyMiss() {
        return attemptPenaltyMiss;
    }

    public int getAttemptPenaltyPost() {
        return attemptPenaltyPost;
    }

    public int getAttemptPenaltyTarget() {
        return attemptPenaltyTarget;
    }

    public int getBigChancesCreated() {
        return bigChancesCreated;
    }

    public int getBigChancesMissed() {
        return bigChancesMissed;
    }

    public int getBlockedShots() {
        return blockedShots;
    }

    public int getCleanSheet() {
        return cleanSheet;
    }

    public int getClearances() {
        return clearances;
    }

    public int getCountRating() {
        return countRating;
    }

    public int getCrossesNotClaimed() {
        return crossesNotClaimed;
    }

    public int getDirectRedCards() {
        return directRedCards;
    }

    public int getDispossessed() {
        return dispossessed;
    }

    public int getDribbledPast() {
        return dribbledPast;
    }

    public int getDuelLost() {
        return duelLost;
    }

    public int getErrorLeadToGoal() {
        return errorLeadToGoal;
    }

    public int getErrorLeadToShot() {
        return errorLeadToShot;
    }

    public int getFouls() {
        return fouls;
    }

    public int getFreeKickGoal() {
        return freeKickGoal;
    }

    public double getGoalConversionPercentage() {
        return goalConversionPercentage;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoalsAssistsSum() {
        return goalsAssistsSum;
    }

    public int getGoalsConceded() {
        return goalsConceded;
    }

    public int getGoalsConcededInsideTheBox() {
        return goalsConcededInsideTheBox;
    }

    public int getGoalsConcededOutsideTheBox() {
        return goalsConcededOutsideTheBox;
    }

    public int getGoalsFromInsideTheBox() {
        return goalsFromInsideTheBox;
    }

    public int getGoalsFromOutsideTheBox() {
        return goalsFromOutsideTheBox;
    }

    public int getGroundDuelsWon() {
        return groundDuelsWon;
    }

    public double getGroundDuelsWonPercentage() {
        return groundDuelsWonPercentage;
    }

    public int getHeadedGoals() {
        return headedGoals;
    }

    public int getHighClaims() {
        return highClaims;
    }

    public int getHitWoodwork() {
        return hitWoodwork;
    }

    /**
     * Returns 0 for an instance whose id was never assigned.
     */
    public int getId() {
        return id;
    }

    public int getInaccuratePasses() {
        return inaccuratePasses;
    }

    public int getInterceptions() {
        return interceptions;
    }

    public int getKeyPasses() {
        return keyPasses;
    }

    public int getLeftFootGoals() {
        return leftFootGoals;
    }

    public int getMatchesStarted() {
        return matchesStarted;
    }

    public int getMinutesPlayed() {
        return minutesPlayed;
    }

    public int getOffsides() {
        return offsides;
    }

    public int getOwnGoals() {
        return ownGoals;
    }

    public int getPassToAssist() {
        return passToAssist;
    }

    public int getPenaltiesTaken() {
        return penaltiesTaken;
    }

    public int getPenaltyConceded() {
        return penaltyConceded;
    }

    /**
     * Returns the stored ratio as it is; it is not recalculated from the penalty counts.
     */
    public double getPenaltyConversion() {
        return penaltyConversion;
    }

    public int getPenaltyFaced() {
        return penaltyFaced;
    }

    public int getPenaltyGoals() {
        return penaltyGoals;
    }

    public int getPenaltySave() {
        return penaltySave;
    }

    public int getPenaltyWon() {
        return penaltyWon;
    }

    public int getPossessionLost() {
        return possessionLost;
    }

    public int getPossessionWonAttThird() {
        return possessionWonAttThird;
    }

    public int getPunches() {
        return punches;
    }

    /**
     * Returns the stored rating; nothing here averages totalRating over countRating.
     */
    public double getRating() {
        return rating;
    }

    public int getRedCards() {
        return redCards;
    }

    public int getRightFootGoals() {
        return rightFootGoals;
    }

    public int getRunsOut() {
        return runsOut;
    }

    public int getSavedShotsFromInsideTheBox() {
        return savedShotsFromInsideTheBox;
    }

    public int getSavedShotsFromOutsideTheBox() {
        return savedShotsFromOutsideTheBox;
    }

    public int getSaves() {
        return saves;
    }

    public int getSavesCaught() {
        return savesCaught;
    }

    public int getSavesParried() {
        return savesParried;
    }

    public double getScoringFrequency() {
        return scoringFrequency;
    }

    public double getSetPieceConversion() {
        return setPieceConversion;
    }

    public int getShotFromSetPiece() {
        return shotFromSetPiece;
    }

    public int getShotsFromInsideTheBox() {
        return shotsFromInsideTheBox;
    }

    public int getShotsFromOutsideTheBox() {
        return shotsFromOutsideTheBox;
    }

    public int getShotsOffTarget() {
        return shotsOffTarget;
    }

    public int getShotsOnTarget() {
        return shotsOnTarget;
    }

    public int getSuccessfulDribbles() {
        return successfulDribbles;
    }

    public double getSuccessfulDribblesPercentage() {
        return successfulDribblesPercentage;
    }

    public int getSuccessfulRunsOut() {
        return successfulRunsOut;
    }

    public int getTackles() {
        return tackles;
    }

    public int getTacklesWon() {
        return tacklesWon;
    }

    public double getTacklesWonPercentage() {
        return tacklesWonPercentage;
    }

    public int getTotalAttemptAssist() {
        return totalAttemptAssist;
    }

    public int getTotalChippedPasses() {
        return totalChippedPasses;
    }

    public int getTotalContest() {
        return totalContest;
    }

    public int getTotalCross() {
        return totalCross;
    }

    public int getTotalDuelsWon() {
        return totalDuelsWon;
    }

    public double getTotalDuelsWonPercentage() {
        return totalDuelsWonPercentage;
    }

    public int getTotalLongBalls() {
        return totalLongBalls;
    }

    public int getTotalOppositionHalfPasses() {
        return totalOppositionHalfPasses;
    }

    public int getTotalOwnHalfPasses() {
        return totalOwnHalfPasses;
    }

    public int getTotalPasses() {
        return totalPasses;
    }

    public double getTotalRating() {
        return totalRating;
    }

    public int getTotalShots() {
        return totalShots;
    }

    public int getTotwAppearances() {
        return totwAppearances;
    }

    public int getTouches() {
        return touches;
    }

    /**
     * The only getter that can return null, so callers must check the result before calling
     * methods on it.
     */
    public String getType() {
        return type;
    }

    public int getWasFouled() {
        return wasFouled;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    /**
     * Returns yellowRedCards alone; it is not added into yellowCards or redCards, and
     * directRedCards is a separate count again.
     */
    public int getYellowRedCards() {
        return yellowRedCards;
    }
}
