/*
 * View contract for the club card screen; it adds nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view

import bramerex.ru.fitnesskit.base.BaseView

interface CurrentClubCardView : BaseView
