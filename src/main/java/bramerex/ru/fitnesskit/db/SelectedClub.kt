/*
 * Wraps the Club that DB's selection lookups return.
 */
package bramerex.ru.fitnesskit.db

import bramerex.ru.fitnesskit.app.club.Club

class SelectedClub(val club: Club)
