/*
 * Declares a repository type with no members beyond those of BaseRepository.
 */
package unnamed

import com.jallenia.base.base.BaseRepository

class SplashRepository : BaseRepository
